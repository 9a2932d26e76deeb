/*
 * Reads a GlobalReplicationGroupInfo element, copying the text of GlobalReplicationGroupId and
 * GlobalReplicationGroupMemberRole into the builder and ignoring other children.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupInfo
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeGlobalReplicationGroupInfoDocument(reader: XmlTagReader): GlobalReplicationGroupInfo {
    val builder = GlobalReplicationGroupInfo.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Both fields are strings; unreadable text throws with the given message instead of
        // leaving the field unset.
        when (curr.tagName) {
            "GlobalReplicationGroupId" -> builder.globalReplicationGroupId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "GlobalReplicationGroupMemberRole" -> builder.globalReplicationGroupMemberRole = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        // Each child is dropped after use so the next nextTag() reads its sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
