/*
 * Reads one GlobalReplicationGroup structure from an XML response through a smithy Deserializer
 * and returns the built model. One field descriptor is declared per element name, and all of them
 * are registered on an object descriptor. A loop then asks which known field comes next and writes
 * each value into a builder. The two list fields pass each entry to the node group and member
 * deserializers, which share the same deserializer, so reading continues from the same position.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.GlobalNodeGroup
import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroup
import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupMember
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Properties whose elements are absent are never assigned here. Elements that match no descriptor
 * are skipped, so extra elements in the input do not fail the read.
 */
fun deserializeGlobalReplicationGroupDocument(deserializer: Deserializer): GlobalReplicationGroup {
    val builder = GlobalReplicationGroup.Builder()
    // Each descriptor pairs a value kind with an XML element name. The kind decides how the value
    // is read, and the name is what the incoming element is matched against.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))
    val ATRESTENCRYPTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AtRestEncryptionEnabled"))
    val AUTHTOKENENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AuthTokenEnabled"))
    val CACHENODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheNodeType"))
    val CLUSTERENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("ClusterEnabled"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    // For list fields, the collection name gives the child element that wraps each entry, so
    // GlobalNodeGroups holds repeated GlobalNodeGroup children.
    val GLOBALNODEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("GlobalNodeGroups"), XmlCollectionName("GlobalNodeGroup"))
    val GLOBALREPLICATIONGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("GlobalReplicationGroupDescription"))
    val GLOBALREPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("GlobalReplicationGroupId"))
    val MEMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Members"), XmlCollectionName("GlobalReplicationGroupMember"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val TRANSITENCRYPTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("TransitEncryptionEnabled"))
    // The when branches below match on each descriptor's index, so every descriptor used there is
    // also registered on this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GlobalReplicationGroup"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(ARN_DESCRIPTOR)
        field(ATRESTENCRYPTIONENABLED_DESCRIPTOR)
        field(AUTHTOKENENABLED_DESCRIPTOR)
        field(CACHENODETYPE_DESCRIPTOR)
        field(CLUSTERENABLED_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(GLOBALNODEGROUPS_DESCRIPTOR)
        field(GLOBALREPLICATIONGROUPDESCRIPTION_DESCRIPTOR)
        field(GLOBALREPLICATIONGROUPID_DESCRIPTOR)
        field(MEMBERS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TRANSITENCRYPTIONENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A null index ends the fields and is the loop's one exit. Any other unmatched index falls
        // to skipValue, which consumes that element so the next lookup stays aligned.
        loop@ while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ATRESTENCRYPTIONENABLED_DESCRIPTOR.index -> builder.atRestEncryptionEnabled = deserializeBoolean()
                AUTHTOKENENABLED_DESCRIPTOR.index -> builder.authTokenEnabled = deserializeBoolean()
                CACHENODETYPE_DESCRIPTOR.index -> builder.cacheNodeType = deserializeString()
                CLUSTERENABLED_DESCRIPTOR.index -> builder.clusterEnabled = deserializeBoolean()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                // The list is built in full before it is assigned. A GlobalNodeGroups element with
                // no children therefore sets an empty list rather than leaving the property unset.
                GLOBALNODEGROUPS_DESCRIPTOR.index -> builder.globalNodeGroups = deserializer.deserializeList(GLOBALNODEGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<GlobalNodeGroup>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeGlobalNodeGroupDocument(deserializer) 
                        } else {
                            // null elements are consumed and dropped
                            deserializeNull()
                            // continue bypasses col0.add, so three entries with one null yield a
                            // two-item list.
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                GLOBALREPLICATIONGROUPDESCRIPTION_DESCRIPTOR.index -> builder.globalReplicationGroupDescription = deserializeString()
                GLOBALREPLICATIONGROUPID_DESCRIPTOR.index -> builder.globalReplicationGroupId = deserializeString()
                // Same pattern as the node group list, with each entry read by the member
                // deserializer.
                MEMBERS_DESCRIPTOR.index -> builder.members = deserializer.deserializeList(MEMBERS_DESCRIPTOR) {
                    val col0 = mutableListOf<GlobalReplicationGroupMember>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeGlobalReplicationGroupMemberDocument(deserializer) 
                        } else {
                            // null elements are consumed and dropped
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // A repeated element overwrites the earlier value, because every branch assigns
                // rather than merges.
                TRANSITENCRYPTIONENABLED_DESCRIPTOR.index -> builder.transitEncryptionEnabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after all fields are read and before build, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
