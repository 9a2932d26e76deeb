/*
 * Builds a ReplicationGroupPendingModifiedValues from the child tags of one XML element by mapping
 * each known tag name to one builder field. Strings and booleans are read from the tag's text, and
 * enum values go through that enum's fromValue. Nested elements are passed, with the child tag's
 * own reader, to the matching document or list deserializer. Unknown tags are ignored, and the
 * builder is corrected before it is built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.AuthTokenUpdateStatus
import aws.sdk.kotlin.services.elasticache.model.ClusterMode
import aws.sdk.kotlin.services.elasticache.model.PendingAutomaticFailoverStatus
import aws.sdk.kotlin.services.elasticache.model.ReplicationGroupPendingModifiedValues
import aws.sdk.kotlin.services.elasticache.model.TransitEncryptionMode
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeReplicationGroupPendingModifiedValuesDocument(reader: XmlTagReader): ReplicationGroupPendingModifiedValues {
    val builder = ReplicationGroupPendingModifiedValues.Builder()
    while (true) {
        // A null from nextTag ends the loop when the element has no more children, so an empty
        // element yields a builder with every field still unset.
        val curr = reader.nextTag() ?: break
        // A repeated tag overwrites its field, so the last occurrence wins; missing or unparsable
        // text raises a deserialization error carrying the quoted message.
        when (curr.tagName) {
            "PrimaryClusterId" -> builder.primaryClusterId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "AutomaticFailoverStatus" -> builder.automaticFailoverStatus = curr.tryData()
                .parse { PendingAutomaticFailoverStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#PendingAutomaticFailoverStatus`)" }
            "Resharding" -> builder.resharding = deserializeReshardingStatusDocument(curr)
            "AuthTokenStatus" -> builder.authTokenStatus = curr.tryData()
                .parse { AuthTokenUpdateStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#AuthTokenUpdateStatus`)" }
            "UserGroups" -> builder.userGroups = deserializeUserGroupsUpdateStatusDocument(curr)
            "LogDeliveryConfigurations" -> builder.logDeliveryConfigurations = deserializePendingLogDeliveryConfigurationListShape(curr)
            "TransitEncryptionEnabled" -> builder.transitEncryptionEnabled = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#BooleanOptional`)" }
            "TransitEncryptionMode" -> builder.transitEncryptionMode = curr.tryData()
                .parse { TransitEncryptionMode.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#TransitEncryptionMode`)" }
            "ClusterMode" -> builder.clusterMode = curr.tryData()
                .parse { ClusterMode.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#ClusterMode`)" }
            else -> {}
        }
        // Dropping the child after it is handled skips anything a nested deserializer left unread,
        // so the next nextTag lands on the following sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
