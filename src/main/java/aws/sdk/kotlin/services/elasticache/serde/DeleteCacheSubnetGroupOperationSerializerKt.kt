/*
 * Encodes a DeleteCacheSubnetGroupRequest as a form-url body. The object descriptor adds fixed
 * Action and Version query literals alongside the single CacheSubnetGroupName field. The struct is
 * opened, filled and closed before the bytes are read out.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSubnetGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeDeleteCacheSubnetGroupOperationBody(context: ExecutionContext, input: DeleteCacheSubnetGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val CACHESUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CacheSubnetGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteCacheSubnetGroupMessage"))
        trait(QueryLiteral("Action", "DeleteCacheSubnetGroup"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(CACHESUBNETGROUPNAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null name is skipped, leaving only the Action and Version literals in the body. For
        // example, a name of "net1" adds the pair CacheSubnetGroupName=net1.
        input.cacheSubnetGroupName?.let { field(CACHESUBNETGROUPNAME_DESCRIPTOR, it) }

        endStruct()
    }
    return serializer.toByteArray()
}
