/*
 * Builds the form-URL-encoded body for a DeleteCacheSecurityGroup call. It describes the message
 * with fixed Action and Version literals and a single string field for the security group name,
 * writes the name only when present, and returns the bytes. The operation serializer wraps these
 * bytes as the POST body.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSecurityGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteCacheSecurityGroupOperationBody(context: ExecutionContext, input: DeleteCacheSecurityGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The serial name is the query key the security group name is sent under.
    val CACHESECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CacheSecurityGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteCacheSecurityGroupMessage"))
        trait(QueryLiteral("Action", "DeleteCacheSecurityGroup"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(CACHESECURITYGROUPNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null cacheSecurityGroupName is skipped, so the body then carries no name field at all.
        input.cacheSecurityGroupName?.let { field(CACHESECURITYGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
