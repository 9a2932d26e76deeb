/*
 * Reads an AvailabilityZone from the current XML element, taking its Name child, skipping others,
 * and building once the children run out.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.AvailabilityZone
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAvailabilityZoneDocument(reader: XmlTagReader): AvailabilityZone {
    val builder = AvailabilityZone.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Name" -> builder.name = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
