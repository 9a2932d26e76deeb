/*
 * Collects each CacheNodeUpdateStatus child of a list element into a List, parsing each one with
 * deserializeCacheNodeUpdateStatusDocument.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheNodeUpdateStatus
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

public fun deserializeCacheNodeUpdateStatusListShape(reader: XmlTagReader): List<CacheNodeUpdateStatus> {
    val result = mutableListOf<CacheNodeUpdateStatus>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Children with any other tag name are skipped. If no child matches, the result is an
        // empty list.
        if (curr.tagName == "CacheNodeUpdateStatus") {
            // The child tag reader itself is passed in, so the document parser only sees that
            // element's own children.
            val el = deserializeCacheNodeUpdateStatusDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
