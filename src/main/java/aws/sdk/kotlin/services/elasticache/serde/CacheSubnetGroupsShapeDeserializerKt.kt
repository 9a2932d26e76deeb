/*
 * Turns the child tags of a list element into a List of CacheSubnetGroup, in document order. Each
 * `CacheSubnetGroup` child is parsed by the document deserializer, and any other tag is ignored.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSubnetGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeCacheSubnetGroupsShape(reader: XmlTagReader): List<CacheSubnetGroup> {
    val result = mutableListOf<CacheSubnetGroup>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
                "CacheSubnetGroup" -> { val el0 = deserializeCacheSubnetGroupDocument(curr)
                    result.add(el0) }
            }
        // This runs for every tag, matched or not, so unknown tags are dropped as well.
        curr.drop()
    }
    return result
}
