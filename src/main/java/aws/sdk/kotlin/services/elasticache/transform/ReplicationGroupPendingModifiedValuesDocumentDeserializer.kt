/*
 * Reads one pending-changes element for a replication group from XML into a
 * ReplicationGroupPendingModifiedValues. A field descriptor is built for each member and
 * registered on an object descriptor that carries the element name and namespace. A loop then
 * matches each incoming field by its descriptor index and stores the value in a builder. Enum
 * members arrive as strings and are converted with fromValue. Nested structures and list entries
 * are passed, with the same deserializer, to their own document deserializers. Fields that are not
 * recognised are skipped.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.AuthTokenUpdateStatus
import aws.sdk.kotlin.services.elasticache.model.ClusterMode
import aws.sdk.kotlin.services.elasticache.model.PendingAutomaticFailoverStatus
import aws.sdk.kotlin.services.elasticache.model.PendingLogDeliveryConfiguration
import aws.sdk.kotlin.services.elasticache.model.ReplicationGroupPendingModifiedValues
import aws.sdk.kotlin.services.elasticache.model.TransitEncryptionMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Each nested value is read through the deserializer passed in, so a caller that parses a larger
 * document can embed this result within it.
 */
fun deserializeReplicationGroupPendingModifiedValuesDocument(deserializer: Deserializer): ReplicationGroupPendingModifiedValues {
    val builder = ReplicationGroupPendingModifiedValues.Builder()
    // SerialKind selects how each value is read, and XmlSerialName is the element name it must
    // match; the struct kind on Resharding and UserGroups shows that those members are nested
    // elements.
    val authTokenStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("AuthTokenStatus"))
    val automaticFailoverStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("AutomaticFailoverStatus"))
    val clusterModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("ClusterMode"))
    val logDeliveryConfigurationsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("LogDeliveryConfigurations"))
    val primaryClusterIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PrimaryClusterId"))
    val reshardingDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Resharding"))
    val transitEncryptionEnabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("TransitEncryptionEnabled"))
    val transitEncryptionModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("TransitEncryptionMode"))
    val userGroupsDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("UserGroups"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.trait(XmlSerialName("ReplicationGroupPendingModifiedValues"))
    descriptorBuilder.trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
    // Every descriptor must be registered here before build(); findNextFieldIndex can only report
    // indexes for fields that are on objDescriptor, and anything else falls to skipValue.
    descriptorBuilder.field(authTokenStatusDescriptor)
    descriptorBuilder.field(automaticFailoverStatusDescriptor)
    descriptorBuilder.field(clusterModeDescriptor)
    descriptorBuilder.field(logDeliveryConfigurationsDescriptor)
    descriptorBuilder.field(primaryClusterIdDescriptor)
    descriptorBuilder.field(reshardingDescriptor)
    descriptorBuilder.field(transitEncryptionEnabledDescriptor)
    descriptorBuilder.field(transitEncryptionModeDescriptor)
    descriptorBuilder.field(userGroupsDescriptor)
    val objDescriptor = descriptorBuilder.build()
    // The whole loop runs inside the struct scope, so the calls to findNextFieldIndex,
    // deserializeString and skipValue act on this element's children.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // The when matches the index of the next recognised child; null means the element has
            // no more children.
            when (findNextFieldIndex()) {
                // The raw text is read as a string first and only then mapped to the enum, so the
                // enum type decides how unfamiliar text is handled.
                authTokenStatusDescriptor.index -> builder.authTokenStatus = deserializeString().let { AuthTokenUpdateStatus.fromValue(it) }
                automaticFailoverStatusDescriptor.index -> builder.automaticFailoverStatus = deserializeString().let { PendingAutomaticFailoverStatus.fromValue(it) }
                clusterModeDescriptor.index -> builder.clusterMode = deserializeString().let { ClusterMode.fromValue(it) }
                // The list is read with its own descriptor, and each entry is parsed by the
                // PendingLogDeliveryConfiguration deserializer.
                logDeliveryConfigurationsDescriptor.index -> builder.logDeliveryConfigurations = deserializer.deserializeList(logDeliveryConfigurationsDescriptor) {
                    val col0 = mutableListOf<PendingLogDeliveryConfiguration>()
                    // A list with no elements still yields an empty list, not null, because col0
                    // is returned whatever the count.
                    while (hasNextElement()) {
                        // null entries are consumed and left out of the list
                        val el0 = if (nextHasValue()) {
                            deserializePendingLogDeliveryConfigurationDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                primaryClusterIdDescriptor.index -> builder.primaryClusterId = deserializeString()
                // Resharding is a nested structure, so its parsing is delegated and its result is
                // stored whole.
                reshardingDescriptor.index -> builder.resharding = deserializeReshardingStatusDocument(deserializer)
                transitEncryptionEnabledDescriptor.index -> builder.transitEncryptionEnabled = deserializeBoolean()
                transitEncryptionModeDescriptor.index -> builder.transitEncryptionMode = deserializeString().let { TransitEncryptionMode.fromValue(it) }
                userGroupsDescriptor.index -> builder.userGroups = deserializeUserGroupsUpdateStatusDocument(deserializer)
                // The labelled break leaves the while loop and not just the when; a plain break
                // would be ambiguous inside the when.
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs after every field has been read, so it sees the final state of the
        // builder before build() is called below.
        builder.correctErrors()
    }
    return builder.build()
}
