/*
 * Collects every NodeGroupUpdateStatus child of a list element into model objects, in document
 * order; a list element with no children gives an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NodeGroupUpdateStatus
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeNodeGroupUpdateStatusListShape(reader: XmlTagReader): List<NodeGroupUpdateStatus> {
    val result = mutableListOf<NodeGroupUpdateStatus>()
    @Suppress("NAME_SHADOWING")
    loop@while (true) {
        when (val tag = reader.nextTag()) {
            null -> break@loop
            else -> {
                val el0 = if (tag.tagName == "NodeGroupUpdateStatus") {
                    deserializeNodeGroupUpdateStatusDocument(tag)
                } else {
                    // Children with any other name are skipped without adding an entry or ending
                    // the loop.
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
