/*
 * Builds a CacheCluster from the children of one XML element, reading each known tag into the
 * matching builder field. Plain text fields are taken as strings, while counts, flags, timestamps
 * and enums are parsed first. Nested structures and lists are handed to their own document or
 * list-shape deserializers along with the child reader. Any value that fails to read or parse
 * throws a deserialization error naming the expected type. Unknown tags are skipped, so extra
 * elements from the service do not stop parsing.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheCluster
import aws.sdk.kotlin.services.elasticache.model.IpDiscovery
import aws.sdk.kotlin.services.elasticache.model.NetworkType
import aws.sdk.kotlin.services.elasticache.model.TransitEncryptionMode
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads until nextTag returns null, that is, until the element has no more children. Fields whose
 * tags never appear stay null in the built cluster.
 */
internal fun deserializeCacheClusterDocument(reader: XmlTagReader): CacheCluster {
    // A fresh builder is made per call, so no values carry over between clusters.
    val builder = CacheCluster.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Tag names are matched exactly, including case. Counts go through parseInt, so "3" gives
        // 3 while "three" throws. Flags use parseBoolean, CacheClusterCreateTime and
        // AuthTokenLastModifiedDate are read as ISO 8601 timestamps, and NetworkType, IpDiscovery
        // and TransitEncryptionMode go through each type's fromValue. Nested elements such as
        // ConfigurationEndpoint, PendingModifiedValues or CacheNodes pass the child reader itself
        // to their deserializer. A tag that appears twice keeps the later value.
        when (curr.tagName) {
            "CacheClusterId" -> builder.cacheClusterId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ConfigurationEndpoint" -> builder.configurationEndpoint = deserializeEndpointDocument(curr)
            "ClientDownloadLandingPage" -> builder.clientDownloadLandingPage = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "CacheNodeType" -> builder.cacheNodeType = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Engine" -> builder.engine = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "EngineVersion" -> builder.engineVersion = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "CacheClusterStatus" -> builder.cacheClusterStatus = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "NumCacheNodes" -> builder.numCacheNodes = curr.tryData()
                .parseInt()
                .getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)" }
            "PreferredAvailabilityZone" -> builder.preferredAvailabilityZone = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "PreferredOutpostArn" -> builder.preferredOutpostArn = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "CacheClusterCreateTime" -> builder.cacheClusterCreateTime = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            "PreferredMaintenanceWindow" -> builder.preferredMaintenanceWindow = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "PendingModifiedValues" -> builder.pendingModifiedValues = deserializePendingModifiedValuesDocument(curr)
            "NotificationConfiguration" -> builder.notificationConfiguration = deserializeNotificationConfigurationDocument(curr)
            "CacheSecurityGroups" -> builder.cacheSecurityGroups = deserializeCacheSecurityGroupMembershipListShape(curr)
            "CacheParameterGroup" -> builder.cacheParameterGroup = deserializeCacheParameterGroupStatusDocument(curr)
            "CacheSubnetGroupName" -> builder.cacheSubnetGroupName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "CacheNodes" -> builder.cacheNodes = deserializeCacheNodeListShape(curr)
            "AutoMinorVersionUpgrade" -> builder.autoMinorVersionUpgrade = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#Boolean`)" }
            "SecurityGroups" -> builder.securityGroups = deserializeSecurityGroupMembershipListShape(curr)
            "ReplicationGroupId" -> builder.replicationGroupId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "SnapshotRetentionLimit" -> builder.snapshotRetentionLimit = curr.tryData()
                .parseInt()
                .getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)" }
            "SnapshotWindow" -> builder.snapshotWindow = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "AuthTokenEnabled" -> builder.authTokenEnabled = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#BooleanOptional`)" }
            "AuthTokenLastModifiedDate" -> builder.authTokenLastModifiedDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            "TransitEncryptionEnabled" -> builder.transitEncryptionEnabled = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#BooleanOptional`)" }
            "AtRestEncryptionEnabled" -> builder.atRestEncryptionEnabled = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#BooleanOptional`)" }
            "ARN" -> builder.arn = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ReplicationGroupLogDeliveryEnabled" -> builder.replicationGroupLogDeliveryEnabled = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#Boolean`)" }
            "LogDeliveryConfigurations" -> builder.logDeliveryConfigurations = deserializeLogDeliveryConfigurationListShape(curr)
            "NetworkType" -> builder.networkType = curr.tryData()
                .parse { NetworkType.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#NetworkType`)" }
            "IpDiscovery" -> builder.ipDiscovery = curr.tryData()
                .parse { IpDiscovery.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#IpDiscovery`)" }
            "TransitEncryptionMode" -> builder.transitEncryptionMode = curr.tryData()
                .parse { TransitEncryptionMode.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#TransitEncryptionMode`)" }
            else -> {}
        }
        // Skips whatever part of the child was not consumed, including unknown tags, so the next
        // nextTag returns the following sibling and not a tag nested inside this child.
        curr.drop()
    }
    // Runs the builder's correctErrors step after all children are read and before build, the same
    // order used by the other document deserializers.
    builder.correctErrors()
    return builder.build()
}
