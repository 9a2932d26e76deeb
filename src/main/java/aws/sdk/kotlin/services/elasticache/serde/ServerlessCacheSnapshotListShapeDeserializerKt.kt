/*
 * Collects every ServerlessCacheSnapshot child of a list element into a List, decoding each
 * through the snapshot document reader. Other tags are skipped, and an empty element gives an
 * empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ServerlessCacheSnapshot
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

@OptIn(ExperimentalStdlibApi::class)
internal fun XmlTagReader.deserializeServerlessCacheSnapshotListShape(): List<ServerlessCacheSnapshot> {
    val result = mutableListOf<ServerlessCacheSnapshot>()
    loop@while (true) {
        val el0 = nextTag() ?: break@loop

        when (el0.tagName) {
            "ServerlessCacheSnapshot" -> {
                val el = el0.deserializeServerlessCacheSnapshotDocument()
                // Duplicate snapshots are all kept, in the order they appear in the XML.
                result.add(el)
            }
            else -> { /* unknown member */ }
        }

        // Advances past the whole child element whether it was parsed or ignored.
        el0.drop()
    }

    return result
}
