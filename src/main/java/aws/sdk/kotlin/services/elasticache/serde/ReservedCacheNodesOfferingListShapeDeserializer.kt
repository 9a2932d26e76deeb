/*
 * Reads the ReservedCacheNodesOffering children of an XML element into a list, in document order.
 * Each offering is built by the offering document deserializer.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ReservedCacheNodesOffering
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeReservedCacheNodesOfferingListShape(reader: XmlTagReader): List<ReservedCacheNodesOffering> {
    val result = mutableListOf<ReservedCacheNodesOffering>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A child with any other name adds nothing, and an element with no matching children
        // yields an empty list.
        when (curr.tagName) {
            "ReservedCacheNodesOffering" -> {
                val el = deserializeReservedCacheNodesOfferingDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
