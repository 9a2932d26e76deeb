/*
 * Builds a Subnet from its XML element. The availability zone and supported network types go to
 * their own deserializers, while SubnetIdentifier is read as a string.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.Subnet
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSubnetDocument(reader: XmlTagReader): Subnet {
    val builder = Subnet.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // This when has no else branch. An unmatched name falls through with no effect, just as an
        // empty else branch would.
        when (curr.tagName) {
            "SubnetAvailabilityZone" -> builder.subnetAvailabilityZone = deserializeAvailabilityZoneDocument(curr)
            "SubnetIdentifier" -> builder.subnetIdentifier = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "SupportedNetworkTypes" -> builder.supportedNetworkTypes = deserializeNetworkTypeListShape(curr)
        }
        // Drop after the nested deserializers too, so the next sibling is read correctly.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
