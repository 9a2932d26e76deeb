/*
 * Reads the XML child elements under the reader into a list of NodeGroup, handing each NodeGroup
 * tag to deserializeNodeGroupDocument and skipping all other tags.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeNodeGroupListShape(reader: XmlTagReader): List<aws.sdk.kotlin.services.elasticache.model.NodeGroup> {
    val items = mutableListOf<aws.sdk.kotlin.services.elasticache.model.NodeGroup>()

    do {
        // A null tag ends the loop, so an element with no children yields an empty list.
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "NodeGroup" -> {
                val el = deserializeNodeGroupDocument(curr0)
                items.add(el)
            }
            else -> {}
        }
        curr0.drop()
    } while (true)

    return items
}
