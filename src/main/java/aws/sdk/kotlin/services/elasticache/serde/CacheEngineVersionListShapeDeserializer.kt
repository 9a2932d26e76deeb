/*
 * Collects CacheEngineVersion entries from a list element in document order, passing each
 * CacheEngineVersion child to deserializeCacheEngineVersionDocument. Other children are skipped,
 * and an element with no children yields an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheEngineVersion
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeCacheEngineVersionListShape(reader: XmlTagReader): List<CacheEngineVersion?> {
    val result = mutableListOf<CacheEngineVersion?>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "CacheEngineVersion" -> {
                val el = deserializeCacheEngineVersionDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
