/*
 * Reads a list whose items are member tags, deserializing each one as a
 * PendingLogDeliveryConfiguration in order. Children with any other name are skipped, so an
 * element with no member children gives an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.PendingLogDeliveryConfiguration
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializePendingLogDeliveryConfigurationListShape(reader: XmlTagReader): List<PendingLogDeliveryConfiguration> {
    val result = mutableListOf<PendingLogDeliveryConfiguration>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            val el = deserializePendingLogDeliveryConfigurationDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
