/*
 * Collects every CacheCluster child of the reader into a list, in document order; other tags are
 * skipped, and a reader with no children gives an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheCluster
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeCacheClusterListShape(reader: XmlTagReader): kotlin.collections.List<CacheCluster> {
    val result = mutableListOf<CacheCluster>()
    do {
        val el0 = reader.nextTag() ?: break
        when {
            el0.tagName == "CacheCluster" -> result.add(deserializeCacheClusterDocument(el0))
            else -> {}
        }
        el0.drop()
    } while (true)
    return result
}
