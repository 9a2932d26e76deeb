/*
 * Reads Tag children into a list, in document order, building each one with the tag document
 * deserializer.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.Tag
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeTagListShape(reader: XmlTagReader): List<Tag> {
    val result = mutableListOf<Tag>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Only elements named Tag are taken, and all others are dropped.
        when (curr.tagName) {
            "Tag" -> {
                val el = deserializeTagDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
