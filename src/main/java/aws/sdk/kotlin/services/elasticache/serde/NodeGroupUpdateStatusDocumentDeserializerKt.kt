/*
 * Reads one XML element into a NodeGroupUpdateStatus by walking its child tags in order.
 * NodeGroupId text is copied into the builder, the member-status list is handed to its own list
 * deserializer, and any other tag is skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NodeGroupUpdateStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeNodeGroupUpdateStatusDocument(reader: XmlTagReader): NodeGroupUpdateStatus {
    val builder = NodeGroupUpdateStatus.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "NodeGroupId" -> builder.nodeGroupId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "NodeGroupMemberUpdateStatus" -> builder.nodeGroupMemberUpdateStatus = deserializeNodeGroupMemberUpdateStatusListShape(curr)
            else -> {}
        }
        // Runs for matched and unmatched tags alike, so the next nextTag call starts at the
        // following sibling whatever the branch read.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
