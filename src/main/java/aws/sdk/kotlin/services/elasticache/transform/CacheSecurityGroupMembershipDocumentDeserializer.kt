/*
 * Reads one CacheSecurityGroupMembership structure from a deserializer, filling the security group
 * name and status from their child elements. Two string field descriptors are registered on an
 * object descriptor that carries the element name and the service namespace. A loop then matches
 * each next field index against those descriptors and fills the builder, which is finished and
 * built once the loop ends.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeCacheSecurityGroupMembershipDocument(deserializer: Deserializer): CacheSecurityGroupMembership {
    val builder = CacheSecurityGroupMembership.Builder()
    val CACHESECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheSecurityGroupName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CacheSecurityGroupMembership"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(CACHESECURITYGROUPNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // findNextFieldIndex returns null once the structure has no more fields, which ends the loop.
    // Any index that matches neither descriptor goes to skipValue, so unknown elements are passed
    // over instead of stopping the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Plain assignment means a repeated element overwrites the earlier value, so the
                // last one read wins.
                CACHESECURITYGROUPNAME_DESCRIPTOR.index -> builder.cacheSecurityGroupName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read, and build comes after it.
    builder.correctErrors()
    return builder.build()
}
