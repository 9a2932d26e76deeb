/*
 * Reads one NodeGroupUpdateStatus structure from a deserializer and returns the built model. Two
 * field descriptors declare the elements it knows about, and the struct loop matches each incoming
 * element to one of them by index. The id is read as a string. The member list is read element by
 * element, with each element handed to deserializeNodeGroupMemberUpdateStatusDocument. Unknown
 * elements are skipped, and correctErrors runs on the filled builder before build.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.NodeGroupMemberUpdateStatus
import aws.sdk.kotlin.services.elasticache.model.NodeGroupUpdateStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeNodeGroupUpdateStatusDocument(deserializer: Deserializer): NodeGroupUpdateStatus {
    val builder = NodeGroupUpdateStatus.Builder()
    val NODEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NodeGroupId"))
    // The XmlCollectionName trait gives the name of each entry element inside the list wrapper, so
    // the list and its entries both use NodeGroupMemberUpdateStatus.
    val NODEGROUPMEMBERUPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("NodeGroupMemberUpdateStatus"), XmlCollectionName("NodeGroupMemberUpdateStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("NodeGroupUpdateStatus"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(NODEGROUPID_DESCRIPTOR)
        field(NODEGROUPMEMBERUPDATESTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct has no more fields, which breaks this
        // loop. Any index that matches neither descriptor goes to skipValue, so extra elements do
        // not stop parsing.
        loop@while (true) {
            when(findNextFieldIndex()) {
                NODEGROUPID_DESCRIPTOR.index -> builder.nodeGroupId = deserializeString()
                NODEGROUPMEMBERUPDATESTATUS_DESCRIPTOR.index -> builder.nodeGroupMemberUpdateStatus = deserializer.deserializeList(NODEGROUPMEMBERUPDATESTATUS_DESCRIPTOR)  {
                    val col0 = mutableListOf<NodeGroupMemberUpdateStatus>()
                    while(hasNextElement()) {
                        // Entries without a value are consumed with deserializeNull but not added,
                        // so the list can be shorter than the number of entries read. For example,
                        // three entries with one empty gives a list of two.
                        if (nextHasValue()) {
                            val el0 = deserializeNodeGroupMemberUpdateStatusDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read, just before the model is built.
    builder.correctErrors()
    return builder.build()
}
