/*
 * Builds the form-URL-encoded request body for a DeleteCacheParameterGroup call. The single
 * function creates a fresh serializer and describes the message, with fixed Action and Version
 * literals and one string field. It writes that field only when the input has a value and returns
 * the encoded bytes, which the operation serializer then places in the HTTP body.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DeleteCacheParameterGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteCacheParameterGroupOperationBody(context: ExecutionContext, input: DeleteCacheParameterGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Descriptors are rebuilt on every call. The serial name here is the query key the parameter
    // group name is sent under.
    val CACHEPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CacheParameterGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteCacheParameterGroupMessage"))
        trait(QueryLiteral("Action", "DeleteCacheParameterGroup"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(CACHEPARAMETERGROUPNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When cacheParameterGroupName is null, the field is omitted instead of being written as
        // an empty value.
        input.cacheParameterGroupName?.let { field(CACHEPARAMETERGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
