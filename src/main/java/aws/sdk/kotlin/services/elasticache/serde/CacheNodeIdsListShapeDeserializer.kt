/*
 * Reads the text of each CacheNodeId child, in document order, into a list of strings. Other tags
 * are skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeCacheNodeIdsListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "CacheNodeId" -> {
                // A child whose text cannot be read throws DeserializationException rather than
                // adding a placeholder entry.
                val el = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
