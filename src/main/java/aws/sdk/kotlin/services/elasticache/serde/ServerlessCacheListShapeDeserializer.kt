/*
 * Reads a list of ServerlessCache values from member children, passing each to the serverless
 * cache document deserializer.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ServerlessCache
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeServerlessCacheListShape(reader: XmlTagReader): List<ServerlessCache> {
    val result = mutableListOf<ServerlessCache>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                // Each element is fully built before it is appended, so an exception in one member
                // aborts the whole list.
                val el = deserializeServerlessCacheDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
