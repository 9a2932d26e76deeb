/*
 * Builds a NodeGroupConfiguration from the children of an XML tag. String fields are copied as
 * text and ReplicaCount is parsed as an integer. The two list fields are delegated to
 * deserializeAvailabilityZonesListShape and deserializeOutpostArnsListShape, with the child tag as
 * reader.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NodeGroupConfiguration
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeNodeGroupConfigurationDocument(reader: XmlTagReader): NodeGroupConfiguration {
    val builder = NodeGroupConfiguration.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // For example, ReplicaCount text "2" sets replicaCount to 2, while text such as "two"
        // raises a deserialization error for the integer type. Slots stays an unparsed string.
        // Unknown tags are dropped, and repeated tags overwrite.
        when (curr.tagName) {
            "NodeGroupId" -> builder.nodeGroupId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#AllowedNodeGroupId`)" }
            "Slots" -> builder.slots = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ReplicaCount" -> builder.replicaCount = curr.tryData()
                .parseInt()
                .getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)" }
            "PrimaryAvailabilityZone" -> builder.primaryAvailabilityZone = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ReplicaAvailabilityZones" -> builder.replicaAvailabilityZones = deserializeAvailabilityZonesListShape(curr)
            "PrimaryOutpostArn" -> builder.primaryOutpostArn = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ReplicaOutpostArns" -> builder.replicaOutpostArns = deserializeOutpostArnsListShape(curr)
            else -> {}
        }
        curr.drop()
    }
    // Applied once, after every child has been read.
    builder.correctErrors()
    return builder.build()
}
