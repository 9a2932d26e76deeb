/*
 * Builds a NodeGroupMemberUpdateStatus from the children of an XML tag. The two id fields are
 * copied as text, and NodeUpdateStatus and NodeUpdateInitiatedBy are mapped through their enum
 * fromValue functions. The five date tags are parsed as ISO 8601 timestamps.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NodeGroupMemberUpdateStatus
import aws.sdk.kotlin.services.elasticache.model.NodeUpdateInitiatedBy
import aws.sdk.kotlin.services.elasticache.model.NodeUpdateStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Takes the tag whose children are the fields; deserializeNodeGroupMemberUpdateStatusListShape
 * passes in each matching list child.
 */
internal fun deserializeNodeGroupMemberUpdateStatusDocument(reader: XmlTagReader): NodeGroupMemberUpdateStatus {
    val builder = NodeGroupMemberUpdateStatus.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each timestamp tag is parsed on its own, so one tag whose text is not in ISO 8601 form
        // raises a deserialization error for the whole document even if the others are valid. A
        // missing tag just leaves its field unset.
        when (curr.tagName) {
            "CacheClusterId" -> builder.cacheClusterId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "CacheNodeId" -> builder.cacheNodeId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "NodeUpdateStatus" -> builder.nodeUpdateStatus = curr.tryData()
                .parse { NodeUpdateStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#NodeUpdateStatus`)" }
            "NodeDeletionDate" -> builder.nodeDeletionDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            "NodeUpdateStartDate" -> builder.nodeUpdateStartDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            "NodeUpdateEndDate" -> builder.nodeUpdateEndDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            "NodeUpdateInitiatedBy" -> builder.nodeUpdateInitiatedBy = curr.tryData()
                .parse { NodeUpdateInitiatedBy.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#NodeUpdateInitiatedBy`)" }
            "NodeUpdateInitiatedDate" -> builder.nodeUpdateInitiatedDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            "NodeUpdateStatusModifiedDate" -> builder.nodeUpdateStatusModifiedDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            else -> {}
        }
        // Every child is dropped after its case, including ones that matched no name, so unknown
        // tags never stop the scan.
        curr.drop()
    }
    // Runs only after the loop ends at the parent's last child; build then returns the finished
    // value.
    builder.correctErrors()
    return builder.build()
}
