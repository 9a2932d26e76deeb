/*
 * Encodes a BatchApplyUpdateActionRequest as a form-URL body for the BatchApplyUpdateAction call
 * and returns it as bytes. The field descriptors and the object descriptor are built fresh on each
 * call. The object descriptor binds them to the struct name and to the Action and Version
 * literals. serializeStruct then writes only the input fields that are non-null, and toByteArray
 * returns what the serializer has collected.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.BatchApplyUpdateActionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchApplyUpdateActionOperationBody(context: ExecutionContext, input: BatchApplyUpdateActionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val CACHECLUSTERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("CacheClusterIds"))
    val REPLICATIONGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ReplicationGroupIds"))
    val SERVICEUPDATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServiceUpdateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("BatchApplyUpdateActionMessage"))
        // Action and Version come from descriptor traits, not from the input, so they do not
        // depend on which request fields are set.
        trait(QueryLiteral("Action", "BatchApplyUpdateAction"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(CACHECLUSTERIDS_DESCRIPTOR)
        field(REPLICATIONGROUPIDS_DESCRIPTOR)
        field(SERVICEUPDATENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null cluster-id list is skipped entirely; a non-null list writes each id as a string
        // element, in list order.
        input.cacheClusterIds?.let { it ->
            listField(CACHECLUSTERIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.replicationGroupIds?.let { it ->
            listField(REPLICATIONGROUPIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // A null service update name writes nothing for that field.
        input.serviceUpdateName?.let { field(SERVICEUPDATENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
