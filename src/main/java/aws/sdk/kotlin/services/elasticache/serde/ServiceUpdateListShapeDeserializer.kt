/*
 * Gathers ServiceUpdate elements into a list, in document order, by calling the service update
 * document deserializer on each.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ServiceUpdate
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeServiceUpdateListShape(reader: XmlTagReader): List<ServiceUpdate> {
    val result = mutableListOf<ServiceUpdate>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Only children named ServiceUpdate count. Any other child is dropped without being read.
        if (curr.tagName == "ServiceUpdate") {
            val el = deserializeServiceUpdateDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
