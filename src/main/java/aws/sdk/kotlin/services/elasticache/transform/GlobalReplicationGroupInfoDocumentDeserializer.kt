/*
 * Reads a GlobalReplicationGroupInfo structure, a group id and a member role string, from an XML
 * response into a builder. The two string fields are registered on an object descriptor, and
 * findNextFieldIndex picks each next known field. Unknown elements are skipped, and a null index
 * ends the read before correctErrors and build.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeGlobalReplicationGroupInfoDocument(deserializer: Deserializer): GlobalReplicationGroupInfo {
    val builder = GlobalReplicationGroupInfo.Builder()
    val GLOBALREPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("GlobalReplicationGroupId"))
    val GLOBALREPLICATIONGROUPMEMBERROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("GlobalReplicationGroupMemberRole"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GlobalReplicationGroupInfo"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(GLOBALREPLICATIONGROUPID_DESCRIPTOR)
        field(GLOBALREPLICATIONGROUPMEMBERROLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // A missing element leaves its builder property unassigned, and a repeated element
            // keeps the last value read.
            when(findNextFieldIndex()) {
                GLOBALREPLICATIONGROUPID_DESCRIPTOR.index -> builder.globalReplicationGroupId = deserializeString()
                GLOBALREPLICATIONGROUPMEMBERROLE_DESCRIPTOR.index -> builder.globalReplicationGroupMemberRole = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
