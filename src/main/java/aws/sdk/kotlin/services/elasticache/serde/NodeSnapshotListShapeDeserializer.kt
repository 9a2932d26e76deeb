/*
 * Gathers each NodeSnapshot child of a list element into a NodeSnapshot in document order,
 * ignoring other children; an empty list element gives an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NodeSnapshot
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeNodeSnapshotListShape(reader: XmlTagReader): List<NodeSnapshot> {
    val result = mutableListOf<NodeSnapshot>()
    @Suppress("NAME_SHADOWING")
    loop@while (true) {
        when (val tag = reader.nextTag()) {
            null -> break@loop
            else -> {
                val el0 = if (tag.tagName == "NodeSnapshot") {
                    deserializeNodeSnapshotDocument(tag)
                } else {
                    // A child with another name is dropped, and the loop goes on to the next
                    // sibling without adding anything.
                    tag.drop()
                    continue@loop
                }

                result.add(el0)
                tag.drop()
            }
        }
    }
    return result
}
