/*
 * Turns one NodeGroupMember XML element into a NodeGroupMember model, reading five string children
 * directly and handing ReadEndpoint to deserializeEndpointDocument on the shared deserializer.
 * deserializeNodeGroupDocument calls it once per list entry, so it must read exactly its own
 * element for the caller's list loop to continue correctly.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.NodeGroupMember
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeNodeGroupMemberDocument(deserializer: Deserializer): NodeGroupMember {
    val builder = NodeGroupMember.Builder()
    val cacheClusterIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheClusterId"))
    val cacheNodeIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheNodeId"))
    val currentRoleDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CurrentRole"))
    val preferredAvailabilityZoneDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PreferredAvailabilityZone"))
    val preferredOutpostArnDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PreferredOutpostArn"))
    val readEndpointDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ReadEndpoint"))
    // Registering the six fields links each descriptor to the index that findNextFieldIndex
    // returns when that child is found.
    val objDescriptor = SdkObjectDescriptor.build { 
        trait(XmlSerialName("NodeGroupMember"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(cacheClusterIdDescriptor)
        field(cacheNodeIdDescriptor)
        field(currentRoleDescriptor)
        field(preferredAvailabilityZoneDescriptor)
        field(preferredOutpostArnDescriptor)
        field(readEndpointDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            // A repeated child element overwrites the earlier value, since each branch assigns
            // rather than appends; unknown children are skipped, and a null index ends the loop.
            when(findNextFieldIndex()) {
                cacheClusterIdDescriptor.index -> builder.cacheClusterId = deserializeString()
                cacheNodeIdDescriptor.index -> builder.cacheNodeId = deserializeString()
                currentRoleDescriptor.index -> builder.currentRole = deserializeString()
                preferredAvailabilityZoneDescriptor.index -> builder.preferredAvailabilityZone = deserializeString()
                preferredOutpostArnDescriptor.index -> builder.preferredOutpostArn = deserializeString()
                // ReadEndpoint is the only nested struct here, and it uses the same decoder as the
                // NodeGroup endpoints.
                readEndpointDescriptor.index -> builder.readEndpoint = deserializeEndpointDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A member element with no recognised children still yields a NodeGroupMember, with none of
    // the fields assigned here.
    return builder.correctErrors().build()
}
