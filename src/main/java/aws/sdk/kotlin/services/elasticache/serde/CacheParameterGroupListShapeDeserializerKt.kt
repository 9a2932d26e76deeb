/*
 * Collects every CacheParameterGroup child of the reader into a list in document order, decoding
 * each one with deserializeCacheParameterGroupDocument; other children are skipped, and a reader
 * with no matching children gives an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheParameterGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeCacheParameterGroupListShape(reader: XmlTagReader): List<CacheParameterGroup> {
    val result = mutableListOf<CacheParameterGroup>()
    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "CacheParameterGroup" -> {
                val el = deserializeCacheParameterGroupDocument(tag)
                
                result.add(el)
            }
            else -> {}
        }
        tag.drop()
    }

    return result
}
