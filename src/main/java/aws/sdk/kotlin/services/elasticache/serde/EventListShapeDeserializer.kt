/*
 * Collects each Event child of a list element in document order by passing it to
 * deserializeEventDocument. Children with other names are skipped, and an empty element gives an
 * empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.Event
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeEventListShape(reader: XmlTagReader): List<Event> {
    val result = mutableListOf<Event>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Event" -> {
                val el = deserializeEventDocument(curr)
                result.add(el)
            }
            else -> {}
        }
        curr.drop()
    }
    return result
}
