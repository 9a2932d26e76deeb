/*
 * Collects the CacheNode children of a list element in document order, parsing each with
 * deserializeCacheNodeDocument. Other tags are skipped, and an empty element yields an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheNode
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeCacheNodeListShape(reader: XmlTagReader): List<CacheNode> {
    val result = mutableListOf<CacheNode>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "CacheNode" -> {
                val el = deserializeCacheNodeDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
