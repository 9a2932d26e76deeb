/*
 * Produces the FailoverGlobalReplicationGroup request. The serializer class fixes the method as
 * POST and the path as "/", then takes its body from the function below. That function
 * form-urlencodes the three optional request fields under object-level traits that add the fixed
 * Action and Version pairs. A form-data Content-Type is set only when the body is not empty and no
 * such header exists yet.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.FailoverGlobalReplicationGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class FailoverGlobalReplicationGroupOperationSerializer : HttpSerializer.NonStreaming<FailoverGlobalReplicationGroupRequest> {
    override fun serialize(context: ExecutionContext, input: FailoverGlobalReplicationGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body bytes come from serializeFailoverGlobalReplicationGroupOperationBody in this
        // file, so any change to field names there changes this request directly.
        builder.body = HttpBody.fromBytes(serializeFailoverGlobalReplicationGroupOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeFailoverGlobalReplicationGroupOperationBody(context: ExecutionContext, input: FailoverGlobalReplicationGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Descriptors are rebuilt on every call, and the FormUrlSerialName given to each is the key
    // written into the form body.
    val GLOBALREPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GlobalReplicationGroupId"))
    val PRIMARYREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PrimaryRegion"))
    val PRIMARYREPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PrimaryReplicationGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("FailoverGlobalReplicationGroupMessage"))
        trait(QueryLiteral("Action", "FailoverGlobalReplicationGroup"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(GLOBALREPLICATIONGROUPID_DESCRIPTOR)
        field(PRIMARYREGION_DESCRIPTOR)
        field(PRIMARYREPLICATIONGROUPID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when non-null. With id "g", region "r" and primary group "p",
        // the body holds GlobalReplicationGroupId=g, PrimaryRegion=r and
        // PrimaryReplicationGroupId=p besides Action and Version; a null region just leaves
        // PrimaryRegion out.
        input.globalReplicationGroupId?.let { field(GLOBALREPLICATIONGROUPID_DESCRIPTOR, it) }
        input.primaryRegion?.let { field(PRIMARYREGION_DESCRIPTOR, it) }
        input.primaryReplicationGroupId?.let { field(PRIMARYREPLICATIONGROUPID_DESCRIPTOR, it) }
    }
    // toByteArray returns the accumulated form body, which the class above wraps with
    // HttpBody.fromBytes.
    return serializer.toByteArray()
}
