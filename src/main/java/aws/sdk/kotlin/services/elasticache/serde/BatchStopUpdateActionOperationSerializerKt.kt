/*
 * Builds the form-URL-encoded body for the BatchStopUpdateAction request. Each call makes new
 * field descriptors and an object descriptor that carries the Action and Version query literals.
 * It then writes the request's two id lists and its update name through a FormUrlSerializer and
 * returns the result as bytes.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.BatchStopUpdateActionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchStopUpdateActionOperationBody(context: ExecutionContext, input: BatchStopUpdateActionRequest): kotlin.ByteArray {
    val serializer = FormUrlSerializer()
    // Both id lists are SerialKind.List fields, and serializeString writes their items one at a
    // time; the update name is a plain string field.
    val CACHECLUSTERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("CacheClusterIds"))
    val REPLICATIONGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ReplicationGroupIds"))
    val SERVICEUPDATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServiceUpdateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("BatchStopUpdateActionMessage"))
        trait(QueryLiteral("Action", "BatchStopUpdateAction"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(CACHECLUSTERIDS_DESCRIPTOR)
        field(REPLICATIONGROUPIDS_DESCRIPTOR)
        field(SERVICEUPDATENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is skipped, so no key for it appears in the body; an empty but non-null list
        // still enters listField and writes no items.
        if (input.cacheClusterIds != null) {
            listField(CACHECLUSTERIDS_DESCRIPTOR) {
                for (element0 in input.cacheClusterIds) {
                    serializeString(element0)
                }
            }
        }
        if (input.replicationGroupIds != null) {
            listField(REPLICATIONGROUPIDS_DESCRIPTOR) {
                for (element0 in input.replicationGroupIds) {
                    serializeString(element0)
                }
            }
        }
        // A null update name also writes no field.
        input.serviceUpdateName?.let { field(SERVICEUPDATENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
