/*
 * Reads one ReplicationGroup XML element into its model through a builder, one child tag at a
 * time. Each branch converts the tag's text or hands the child reader to another deserializer.
 * Strings are kept as-is, enums go through fromValue, booleans through parseBoolean, integers
 * through parseInt and timestamps as ISO 8601. Nested elements and lists such as NodeGroups,
 * MemberClusters and LogDeliveryConfigurations use their own deserializers. A conversion failure
 * stops the read with an error naming the expected shape.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.AutomaticFailoverStatus
import aws.sdk.kotlin.services.elasticache.model.ClusterMode
import aws.sdk.kotlin.services.elasticache.model.DataTieringStatus
import aws.sdk.kotlin.services.elasticache.model.IpDiscovery
import aws.sdk.kotlin.services.elasticache.model.MultiAzStatus
import aws.sdk.kotlin.services.elasticache.model.NetworkType
import aws.sdk.kotlin.services.elasticache.model.ReplicationGroup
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
 * deserializeReplicationGroupListShape calls this once per ReplicationGroup child, with a reader
 * for that element, so nextTag here sees only the group's direct children.
 */
internal fun deserializeReplicationGroupDocument(reader: XmlTagReader): ReplicationGroup {
    // Fields whose tag never appears stay unset until correctErrors runs.
    val builder = ReplicationGroup.Builder()
    while (true) {
        // nextTag returns null after the last child, which is the only exit from the loop.
        val curr = reader.nextTag() ?: break
        // Tag names are matched exactly and by case: "MultiAZ" fills multiAz and "ARN" fills arn.
        // For example, <SnapshotRetentionLimit>5</SnapshotRetentionLimit> sets
        // snapshotRetentionLimit to 5, while "five" fails parseInt and throws.
        // AuthTokenLastModifiedDate and ReplicationGroupCreateTime accept only ISO 8601 text.
        // PendingModifiedValues here uses
        // deserializeReplicationGroupPendingModifiedValuesDocument, not
        // deserializePendingModifiedValuesDocument. A repeated tag overwrites the earlier value.
        when (curr.tagName) {
            "ReplicationGroupId" -> builder.replicationGroupId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Description" -> builder.description = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "GlobalReplicationGroupInfo" -> builder.globalReplicationGroupInfo = deserializeGlobalReplicationGroupInfoDocument(curr)
            "Status" -> builder.status = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "PendingModifiedValues" -> builder.pendingModifiedValues = deserializeReplicationGroupPendingModifiedValuesDocument(curr)
            "MemberClusters" -> builder.memberClusters = deserializeClusterIdListShape(curr)
            "NodeGroups" -> builder.nodeGroups = deserializeNodeGroupListShape(curr)
            "SnapshottingClusterId" -> builder.snapshottingClusterId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "AutomaticFailover" -> builder.automaticFailover = curr.tryData()
                .parse { AutomaticFailoverStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#AutomaticFailoverStatus`)" }
            "MultiAZ" -> builder.multiAz = curr.tryData()
                .parse { MultiAzStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#MultiAZStatus`)" }
            "ConfigurationEndpoint" -> builder.configurationEndpoint = deserializeEndpointDocument(curr)
            "SnapshotRetentionLimit" -> builder.snapshotRetentionLimit = curr.tryData()
                .parseInt()
                .getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)" }
            "SnapshotWindow" -> builder.snapshotWindow = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ClusterEnabled" -> builder.clusterEnabled = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#BooleanOptional`)" }
            "CacheNodeType" -> builder.cacheNodeType = curr.tryData()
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
            "MemberClustersOutpostArns" -> builder.memberClustersOutpostArns = deserializeReplicationGroupOutpostArnListShape(curr)
            "KmsKeyId" -> builder.kmsKeyId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ARN" -> builder.arn = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "UserGroupIds" -> builder.userGroupIds = deserializeUserGroupIdListShape(curr)
            "LogDeliveryConfigurations" -> builder.logDeliveryConfigurations = deserializeLogDeliveryConfigurationListShape(curr)
            "ReplicationGroupCreateTime" -> builder.replicationGroupCreateTime = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            "DataTiering" -> builder.dataTiering = curr.tryData()
                .parse { DataTieringStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#DataTieringStatus`)" }
            "AutoMinorVersionUpgrade" -> builder.autoMinorVersionUpgrade = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#Boolean`)" }
            "NetworkType" -> builder.networkType = curr.tryData()
                .parse { NetworkType.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#NetworkType`)" }
            "IpDiscovery" -> builder.ipDiscovery = curr.tryData()
                .parse { IpDiscovery.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#IpDiscovery`)" }
            "TransitEncryptionMode" -> builder.transitEncryptionMode = curr.tryData()
                .parse { TransitEncryptionMode.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#TransitEncryptionMode`)" }
            "ClusterMode" -> builder.clusterMode = curr.tryData()
                .parse { ClusterMode.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#ClusterMode`)" }
            "Engine" -> builder.engine = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        // Finishes each child, including nested elements a delegate only partly read, so the loop
        // resumes at the next sibling.
        curr.drop()
    }
    // Runs before build on every path, including a group element with no children.
    builder.correctErrors()
    return builder.build()
}
