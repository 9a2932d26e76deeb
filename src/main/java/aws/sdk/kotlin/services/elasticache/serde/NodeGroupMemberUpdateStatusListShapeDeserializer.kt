/*
 * Collects NodeGroupMemberUpdateStatus values from the children of an XML tag, parsing only those
 * named "NodeGroupMemberUpdateStatus" and dropping the rest. An empty or unmatched list yields an
 * empty result.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NodeGroupMemberUpdateStatus
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeNodeGroupMemberUpdateStatusListShape(reader: XmlTagReader): List<NodeGroupMemberUpdateStatus> {
    val result = mutableListOf<NodeGroupMemberUpdateStatus>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "NodeGroupMemberUpdateStatus") {
            val el = deserializeNodeGroupMemberUpdateStatusDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
