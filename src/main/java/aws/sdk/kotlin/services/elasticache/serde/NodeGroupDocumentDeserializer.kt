/*
 * Builds a NodeGroup from the children of an XML tag. NodeGroupId, Status and Slots are copied as
 * text, both endpoint tags go through deserializeEndpointDocument, and NodeGroupMembers goes
 * through deserializeNodeGroupMemberListShape.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NodeGroup
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeNodeGroupDocument(reader: XmlTagReader): NodeGroup {
    val builder = NodeGroup.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // PrimaryEndpoint and ReaderEndpoint share one parser but fill separate builder fields.
        // Unrecognized tags are skipped, and an unreadable text value raises a deserialization
        // error naming the expected string type.
        when (curr.tagName) {
            "NodeGroupId" -> builder.nodeGroupId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Status" -> builder.status = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "PrimaryEndpoint" -> builder.primaryEndpoint = deserializeEndpointDocument(curr)
            "ReaderEndpoint" -> builder.readerEndpoint = deserializeEndpointDocument(curr)
            "Slots" -> builder.slots = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "NodeGroupMembers" -> builder.nodeGroupMembers = deserializeNodeGroupMemberListShape(curr)
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
