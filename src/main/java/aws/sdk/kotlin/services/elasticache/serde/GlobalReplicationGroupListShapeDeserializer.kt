/*
 * Gathers every GlobalReplicationGroup child of a list element into a list, keeping document
 * order.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeGlobalReplicationGroupListShape(reader: XmlTagReader): List<GlobalReplicationGroup> {
    val result = mutableListOf<GlobalReplicationGroup>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // With no else branch, other tag names are simply dropped and add nothing.
        when (curr.tagName) {
            "GlobalReplicationGroup" -> {
                val el = deserializeGlobalReplicationGroupDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
