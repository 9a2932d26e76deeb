/*
 * Encodes an AuthorizeCacheSecurityGroupIngressRequest as form-URL text. Field descriptors name
 * each form key, and the object descriptor carries the fixed Action and Version literals as
 * traits. serializeStruct then writes only the request fields that are not null, and the result is
 * returned as bytes.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.AuthorizeCacheSecurityGroupIngressRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAuthorizeCacheSecurityGroupIngressOperationBody(context: ExecutionContext, input: AuthorizeCacheSecurityGroupIngressRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Descriptors are rebuilt on every call. The serial names are the exact keys written to the
    // form.
    val CACHESECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CacheSecurityGroupName"))
    val EC2SECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EC2SecurityGroupName"))
    val EC2SECURITYGROUPOWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EC2SecurityGroupOwnerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("AuthorizeCacheSecurityGroupIngressMessage"))
        // These literals are part of the object descriptor, so they belong to every body this
        // function produces rather than coming from the input.
        trait(QueryLiteral("Action", "AuthorizeCacheSecurityGroupIngress"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(CACHESECURITYGROUPNAME_DESCRIPTOR)
        field(EC2SECURITYGROUPNAME_DESCRIPTOR)
        field(EC2SECURITYGROUPOWNERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than sent empty. For example, with only
        // cacheSecurityGroupName set, the only member key written is CacheSecurityGroupName.
        input.cacheSecurityGroupName?.let { field(CACHESECURITYGROUPNAME_DESCRIPTOR, it) }
        input.ec2SecurityGroupName?.let { field(EC2SECURITYGROUPNAME_DESCRIPTOR, it) }
        input.ec2SecurityGroupOwnerId?.let { field(EC2SECURITYGROUPOWNERID_DESCRIPTOR, it) }
    }
    // Returns the encoded form text once the struct has been written.
    return serializer.toByteArray()
}
