/*
 * Collects the GlobalReplicationGroupMember children of a list element into a list in document
 * order, building each one with deserializeGlobalReplicationGroupMemberDocument.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupMember
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeGlobalReplicationGroupMemberListShape(reader: XmlTagReader): List<GlobalReplicationGroupMember> {
    val result = mutableListOf<GlobalReplicationGroupMember>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "GlobalReplicationGroupMember" -> {
                val el = deserializeGlobalReplicationGroupMemberDocument(curr)
                result.add(el)
            }
        }
        // Other tag names reach this drop without being added, so an element with no members
        // yields an empty list.
        curr.drop()
    }
    return result
}
