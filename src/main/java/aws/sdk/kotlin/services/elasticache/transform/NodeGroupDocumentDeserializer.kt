/*
 * Turns one NodeGroup XML element into a NodeGroup model by matching each child element to a field
 * descriptor and writing the decoded value into a builder. List entries go to
 * deserializeNodeGroupMemberDocument and both endpoints go to deserializeEndpointDocument on the
 * same deserializer, so each nested call reads its own element before this loop goes on.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.NodeGroup
import aws.sdk.kotlin.services.elasticache.model.NodeGroupMember
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeNodeGroupDocument(deserializer: Deserializer): NodeGroup {
    val builder = NodeGroup.Builder()
    val nodeGroupIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NodeGroupId"))
    // The list descriptor carries both the wrapper name and XmlCollectionName, so each entry is
    // expected as a NodeGroupMember element inside NodeGroupMembers.
    val nodeGroupMembersDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("NodeGroupMembers"), XmlCollectionName("NodeGroupMember"))
    val primaryEndpointDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PrimaryEndpoint"))
    val readerEndpointDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ReaderEndpoint"))
    val slotsDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Slots"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    // Registering the fields links each descriptor to the index that findNextFieldIndex reports
    // back when that child element is found.
    val objDescriptor = SdkObjectDescriptor.build { 
        trait(XmlSerialName("NodeGroup"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(nodeGroupIdDescriptor)
        field(nodeGroupMembersDescriptor)
        field(primaryEndpointDescriptor)
        field(readerEndpointDescriptor)
        field(slotsDescriptor)
        field(statusDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            // A null index ends the struct, and an index matching no descriptor is passed to
            // skipValue, so unknown child elements are ignored rather than failing.
            when(findNextFieldIndex()) {
                nodeGroupIdDescriptor.index -> builder.nodeGroupId = deserializeString()
                nodeGroupMembersDescriptor.index -> builder.nodeGroupMembers = deserializer.deserializeList(nodeGroupMembersDescriptor) {
                    val col0 = mutableListOf<NodeGroupMember>()
                    while (hasNextElement()) {
                        // Entries without a value are read by deserializeNull and dropped by
                        // continue, so three entries with one empty give a two-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeNodeGroupMemberDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                primaryEndpointDescriptor.index -> builder.primaryEndpoint = deserializeEndpointDocument(deserializer)
                readerEndpointDescriptor.index -> builder.readerEndpoint = deserializeEndpointDocument(deserializer)
                slotsDescriptor.index -> builder.slots = deserializeString()
                statusDescriptor.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Only elements present in the input were set on the builder, and absent fields stay as the
    // builder left them when correctErrors and build run.
    return builder.correctErrors().build()
}
