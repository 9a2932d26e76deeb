/*
 * Collects LogDeliveryConfiguration elements from an XML list, parsing each child named
 * "LogDeliveryConfiguration" with deserializeLogDeliveryConfigurationDocument. Other children are
 * skipped, and no matches gives an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.LogDeliveryConfiguration
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeLogDeliveryConfigurationListShape(reader: XmlTagReader): List<LogDeliveryConfiguration> {
    val result = mutableListOf<LogDeliveryConfiguration>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "LogDeliveryConfiguration") {
            val el = deserializeLogDeliveryConfigurationDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
