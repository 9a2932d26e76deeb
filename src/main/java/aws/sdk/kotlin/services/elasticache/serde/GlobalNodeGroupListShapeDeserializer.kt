/*
 * Collects every GlobalNodeGroup child tag into a list through the single-group deserializer and
 * skips other tags; an element with no such children yields an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.GlobalNodeGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeGlobalNodeGroupListShape(reader: XmlTagReader): List<GlobalNodeGroup> {
    val result = mutableListOf<GlobalNodeGroup>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "GlobalNodeGroup") {
            val el = deserializeGlobalNodeGroupDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
