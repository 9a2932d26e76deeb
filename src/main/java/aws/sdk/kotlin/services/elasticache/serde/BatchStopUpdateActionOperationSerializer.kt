package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.BatchStopUpdateActionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the form-encoded POST request for BatchStopUpdateAction; the target is always the root
 * path.
 */
class BatchStopUpdateActionOperationSerializer : HttpSerializer.NonStreaming<BatchStopUpdateActionRequest> {
    override fun serialize(context: ExecutionContext, input: BatchStopUpdateActionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        val payload = serializeBatchStopUpdateActionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added for a non-empty body, and setMissing leaves any value set
        // earlier untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}


private fun serializeBatchStopUpdateActionOperationBody(context: ExecutionContext, input: BatchStopUpdateActionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val CACHECLUSTERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("CacheClusterIds"))
    val REPLICATIONGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ReplicationGroupIds"))
    val SERVICEUPDATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServiceUpdateName"))
    // The QueryLiteral traits put Action=BatchStopUpdateAction and Version=2015-02-02 into every
    // body, whatever the input.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("BatchStopUpdateActionMessage"))
        trait(QueryLiteral("Action", "BatchStopUpdateAction"))
        trait(QueryLiteral("Version", "2015-02-02"))

        field(CACHECLUSTERIDS_DESCRIPTOR)
        field(REPLICATIONGROUPIDS_DESCRIPTOR)
        field(SERVICEUPDATENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no CacheClusterIds entries at all; otherwise each element goes out as
        // a string in list order.
        if (input.cacheClusterIds != null) {
            listField(CACHECLUSTERIDS_DESCRIPTOR) {
                for (el0 in input.cacheClusterIds) {
                    serializeString(el0)
                }
            }
        }
        // Same rule for ReplicationGroupIds: null omits the field entirely.
        if (input.replicationGroupIds != null) {
            listField(REPLICATIONGROUPIDS_DESCRIPTOR) {
                for (el0 in input.replicationGroupIds) {
                    serializeString(el0)
                }
            }
        }
        // A null service update name is left out of the body.
        input.serviceUpdateName?.let { field(SERVICEUPDATENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
