/*
 * Collects the text of each AvailabilityZone child into a list in document order, ignoring other
 * tags. An element with no such child yields an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAvailabilityZonesListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "AvailabilityZone") {
            val el = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            result.add(el)
        }
        curr.drop()
    }
    return result
}
