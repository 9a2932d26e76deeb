/*
 * Builds the form-url-encoded body for a delete-cache-cluster request. It declares one descriptor
 * per request field and gathers them in an object descriptor that also carries fixed Action and
 * Version literals. It then writes only the request fields that are non-null and returns the
 * encoded bytes.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DeleteCacheClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteCacheClusterOperationBody(context: ExecutionContext, input: DeleteCacheClusterRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // Each descriptor pairs a string kind with the form key its value is written under, and is
    // rebuilt on every call.
    val CACHECLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CacheClusterId"))

    val FINALSNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("FinalSnapshotIdentifier"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteCacheClusterMessage"))
        trait(QueryLiteral("Action", "DeleteCacheCluster"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(CACHECLUSTERID_DESCRIPTOR)
        field(FINALSNAPSHOTIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is skipped entirely, not written as an empty value, so a request with a
        // null identifier produces no key for it.
        input.cacheClusterId?.let { field(CACHECLUSTERID_DESCRIPTOR, it) }
        input.finalSnapshotIdentifier?.let { field(FINALSNAPSHOTIDENTIFIER_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
