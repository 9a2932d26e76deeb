/*
 * Reads ReplicationGroup children into a list in order, one deserializeReplicationGroupDocument
 * call each. Other tag names are skipped, and no children yields an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ReplicationGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeReplicationGroupListShape(reader: XmlTagReader): List<ReplicationGroup> {
    val result = mutableListOf<ReplicationGroup>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "ReplicationGroup") {
            val el = deserializeReplicationGroupDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
