package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains all of the attributes of a specific Redis replication group.
 */
class ReplicationGroup private constructor(builder: Builder) {
    /**
     * The ARN (Amazon Resource Name) of the replication group.
     */
    val arn: kotlin.String? = builder.arn

    /**
     * A flag that enables encryption at rest when set to `true`. You cannot modify the value of `AtRestEncryptionEnabled` after the replication
     * group is created. To enable encryption at rest on a replication group you must set `AtRestEncryptionEnabled` to `true` when you create
     * the replication group.  Required: Only available when creating a replication group in an Amazon VPC using redis versionn 3.2.6, 4.x or
     * later.
     */
    val atRestEncryptionEnabled: kotlin.Boolean? = builder.atRestEncryptionEnabled

    /**
     * A flag that enables using an `AuthToken` (password) when issuing Redis commands.  Default: `false`
     */
    val authTokenEnabled: kotlin.Boolean? = builder.authTokenEnabled

    /**
     * The date the auth token was last modified
     */
    val authTokenLastModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.authTokenLastModifiedDate

    /**
     * This parameter is currently disabled.
     */
    val autoMinorVersionUpgrade: kotlin.Boolean? = builder.autoMinorVersionUpgrade

    /**
     * Indicates the status of Multi-AZ with automatic failover for this Redis replication group.  If the `AutomaticFailover` field is not present,
     * then there is no automatic failover associated with the replication group.
     */
    val automaticFailover: aws.sdk.kotlin.services.elasticache.model.AutomaticFailoverStatus? = builder.automaticFailover

    /**
     * The name of the compute and memory capacity node type for each node in the replication group.  Valid node types are as follows:   General purpose:
     *     Current generation: M7g node types: `cache.m7g.large`, `cache.m7g.xlarge`, `cache.m7g.2xlarge`, `cache.m7g.4xlarge`, `cache.m7g.8xlarge`,
     *     `cache.m7g.12xlarge`, `cache.m7g.16xlarge`  M6g node types (available only for Redis engine version 5.0.6 onward and for Memcached engine
     *     version 1.5.16 onward): `cache.m6g.large`, `cache.m6g.xlarge`, `cache.m6g.2xlarge`, `cache.m6g.4xlarge`, `cache.m6g.8xlarge`,
     *     `cache.m6g.12xlarge`, `cache.m6g.16xlarge`  M5 node types: `cache.m5.large`, `cache.m5.xlarge`, `cache.m5.2xlarge`, `cache.m5.4xlarge`,
     *     `cache.m5.12xlarge`, `cache.m5.24xlarge`  M4 node types: `cache.m4.large`, `cache.m4.xlarge`, `cache.m4.2xlarge`, `cache.m4.4xlarge`,
     *     `cache.m4.10xlarge`  T4g node types (available only for Redis engine version 5.0.6 onward and Memcached engine version 1.5.16 onward):
     *     `cache.t4g.micro`, `cache.t4g.small`, `cache.t4g.medium`  T3 node types: `cache.t3.micro`, `cache.t3.small`, `cache.t3.medium`  T2 node
     *     types: `cache.t2.micro`, `cache.t2.small`, `cache.t2.medium`   Previous generation: (not recommended. Existing clusters are still
     *     supported but creation of new clusters is not supported for these types.) T1 node types: `cache.t1.micro` M1 node types: `cache.m1.small`,
     *     `cache.m1.medium`, `cache.m1.large`, `cache.m1.xlarge` M3 node types: `cache.m3.medium`, `cache.m3.large`, `cache.m3.xlarge`,
     *     `cache.m3.2xlarge`   Compute optimized: Previous generation: (not recommended. Existing clusters are still supported but creation of new
     *     clusters is not supported for these types.) C1 node types: `cache.c1.xlarge`   Memory optimized: Current generation: R7g node types:
     *     `cache.r7g.large`, `cache.r7g.xlarge`, `cache.r7g.2xlarge`, `cache.r7g.4xlarge`, `cache.r7g.8xlarge`, `cache.r7g.12xlarge`,
     *     `cache.r7g.16xlarge`  R6g node types (available only for Redis engine version 5.0.6 onward and for Memcached engine version 1.5.16
     *     onward): `cache.r6g.large`, `cache.r6g.xlarge`, `cache.r6g.2xlarge`, `cache.r6g.4xlarge`, `cache.r6g.8xlarge`, `cache.r6g.12xlarge`,
     *     `cache.r6g.16xlarge`  R5 node types: `cache.r5.large`, `cache.r5.xlarge`, `cache.r5.2xlarge`, `cache.r5.4xlarge`, `cache.r5.12xlarge`,
     *     `cache.r5.24xlarge`  R4 node types: `cache.r4.large`, `cache.r4.xlarge`, `cache.r4.2xlarge`, `cache.r4.4xlarge`, `cache.r4.8xlarge`,
     *     `cache.r4.16xlarge`  Previous generation: (not recommended. Existing clusters are still supported but creation of new clusters is not
     *     supported for these types.) M2 node types: `cache.m2.xlarge`, `cache.m2.2xlarge`, `cache.m2.4xlarge` R3 node types: `cache.r3.large`,
     *     `cache.r3.xlarge`, `cache.r3.2xlarge`, `cache.r3.4xlarge`, `cache.r3.8xlarge`    Additional node type info   All current generation
     *     instance types are created in Amazon VPC by default.  Redis append-only files (AOF) are not supported for T1 or T2 instances.  Redis
     *     Multi-AZ with automatic failover is not supported on T1 instances.  Redis configuration variables `appendonly` and `appendfsync` are not
     *     supported on Redis version 2.8.22 and later.
     */
    val cacheNodeType: kotlin.String? = builder.cacheNodeType

    /**
     * A flag indicating if you have Cluster Mode Enabled or not.
     */
    val clusterEnabled: kotlin.Boolean? = builder.clusterEnabled

    /**
     * Indicates whether the Redis cluster is in cluster mode-disabled mode or cluster mode-enabled mode.
     */
    val clusterMode: aws.sdk.kotlin.services.elasticache.model.ClusterMode? = builder.clusterMode

    /**
     * The configuration endpoint for this replication group. Use the configuration endpoint to connect to this replication group.
     */
    val configurationEndpoint: aws.sdk.kotlin.services.elasticache.model.Endpoint? = builder.configurationEndpoint

    /**
     * Enables data tiering. Data tiering is only supported for replication groups using the `r6gd` node type. This parameter must be set when using
     * `r6gd` nodes.
     */
    val dataTiering: aws.sdk.kotlin.services.elasticache.model.DataTieringStatus? = builder.dataTiering

    /**
     * The description of the replication group.
     */
    val description: kotlin.String? = builder.description

    /**
     * The name of the cache engine (`memcached` or `redis`) to be used for the clusters in this replication group.
     */
    val engine: kotlin.String? = builder.engine

    /**
     * The name of the Global datastore and role of this replication group in the Global datastore.
     */
    val globalReplicationGroupInfo: aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupInfo? = builder.globalReplicationGroupInfo

    /**
     * The network type you choose when creating a replication group, either `ipv4` | `ipv6`. IPv6 is supported for workloads using Redis engine
     * version 6.2 onward or Memcached engine version 1.6.6 on all instances built on the [Nitro system](http://aws.amazon.com/ec2/nitro/).
     */
    val ipDiscovery: aws.sdk.kotlin.services.elasticache.model.IpDiscovery? = builder.ipDiscovery

    /**
     * The ID of the KMS key used to encrypt the disk on the cluster.
     */
    val kmsKeyId: kotlin.String? = builder.kmsKeyId

    /**
     * Returns the destination, format and type of the logs.
     */
    val logDeliveryConfigurations: List<aws.sdk.kotlin.services.elasticache.model.LogDeliveryConfiguration>? = builder.logDeliveryConfigurations

    /**
     * A list of cluster IDs that are members of the replication group.
     */
    val memberClusters: List<kotlin.String>? = builder.memberClusters

    /**
     * The ARN (Amazon Resource Name) of the Amazon Web Services Outpost ElastiCache is associated with.
     */
    val memberClustersOutpostArns: List<kotlin.String>? = builder.memberClustersOutpostArns

    /**
     * A flag indicating if you have Multi-AZ enabled to enhance fault tolerance. For more information, see
     * [Minimizing Downtime: Multi-AZ](https://docs.aws.amazon.com/AmazonElastiCache/latest/red-ug/AutoFailover.html).
     */
    val multiAz: aws.sdk.kotlin.services.elasticache.model.MultiAzStatus? = builder.multiAz

    /**
     * Must be either `ipv4` | `ipv6` | `dual_stack`. IPv6 is supported for workloads using Redis engine version 6.2 onward or Memcached engine
     * version 1.6.6 on all instances built on the [Nitro system](http://aws.amazon.com/ec2/nitro/).
     */
    val networkType: aws.sdk.kotlin.services.elasticache.model.NetworkType? = builder.networkType

    /**
     * A single element list with information about the nodes in the replication group.
     */
    val nodeGroups: List<aws.sdk.kotlin.services.elasticache.model.NodeGroup>? = builder.nodeGroups

    /**
     * A group of settings that are applied to the replication group, either immediately or during the next maintenance window.
     */
    val pendingModifiedValues: aws.sdk.kotlin.services.elasticache.model.ReplicationGroupPendingModifiedValues? = builder.pendingModifiedValues

    /**
     * The date and time when the replication group was created.
     */
    val replicationGroupCreateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.replicationGroupCreateTime

    /**
     * The identifier for the replication group.
     */
    val replicationGroupId: kotlin.String? = builder.replicationGroupId

    /**
     * The number of days for which ElastiCache retains automatic snapshots before deleting them. For example, if you set
     * `SnapshotRetentionLimit` to 5, a snapshot taken today is retained for 5 days before being deleted.   This field is only returned by the
     * `DescribeReplicationGroups` operation. It is not returned by the `DescribeCacheClusters` operation.
     */
    val snapshotRetentionLimit: kotlin.Int? = builder.snapshotRetentionLimit

    /**
     * The daily time range (in UTC) during which ElastiCache begins taking a daily snapshot of the node group/shard. If you do not specify this
     * parameter, ElastiCache automatically chooses an appropriate time range.  This field is only returned by the
     * `DescribeReplicationGroups` operation. It is not returned by the `DescribeCacheClusters` operation.
     */
    val snapshotWindow: kotlin.String? = builder.snapshotWindow

    /**
     * The cluster ID that is used as the daily snapshot source for the replication group.  This parameter cannot be set for Redis (cluster mode
     * enabled) replication groups.
     */
    val snapshottingClusterId: kotlin.String? = builder.snapshottingClusterId

    /**
     * The current state of this replication group - `creating`, `available`, `modifying`, `deleting`, `create-failed`, `snapshotting`.
     */
    val status: kotlin.String? = builder.status

    /**
     * A flag that enables in-transit encryption when set to `true`.  You cannot modify the value of `TransitEncryptionEnabled` after the cluster
     * is created. To enable in-transit encryption on a cluster you must set `TransitEncryptionEnabled` to `true` when you create a cluster.  This
     * parameter is valid only if the `Engine` parameter is `redis`, the `EngineVersion` parameter is `3.2.6`, `4.x` or later, and the cluster is
     * being created in an Amazon VPC.  If you enable in-transit encryption, you must also specify a value for `CacheSubnetGroup`.   Required: Only
     * available when creating a replication group in an Amazon VPC using redis versionn 3.2.6, 4.x or later.
     */
    val transitEncryptionEnabled: kotlin.Boolean? = builder.transitEncryptionEnabled

    /**
     * A setting that allows you to migrate your clients to use in-transit encryption, with no downtime.  When setting `TransitEncryptionEnabled` to
     * `true`, you can set your `TransitEncryptionMode` to `preferred` in the same request, to allow both encrypted and unencrypted connections at
     * the same time. Once you migrate all your Redis clients to use encrypted connections you can modify the value to `required` to allow
     * encrypted connections only.  Setting `TransitEncryptionMode` to `required` is a two-step process that requires you to first set the
     * `TransitEncryptionMode` to `preferred`, after that you can set `TransitEncryptionMode` to `required`.  This process will not trigger the
     * replacement of the replication group.
     */
    val transitEncryptionMode: aws.sdk.kotlin.services.elasticache.model.TransitEncryptionMode? = builder.transitEncryptionMode

    /**
     * The list of user group IDs that have access to the replication group.
     */
    val userGroupIds: List<kotlin.String>? = builder.userGroupIds

    /**
     * The block runs on a fresh, empty builder, so any field it leaves unset is null in the
     * result. Nothing checks that the fields are consistent with each other, for example
     * transitEncryptionMode against transitEncryptionEnabled.
     */
    companion object {
        /**
         * Builds a [ReplicationGroup] from the given builder block.
         */
        operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.elasticache.model.ReplicationGroup = Builder().apply(block).build()
    }

    /**
     * Every field is printed with its value as is, including identifiers such as arn and kmsKeyId.
     * Nested objects and lists appear through their own toString. An unset field prints as null,
     * so null and absent look the same here.
     */
    override fun toString(): kotlin.String = buildString {
        append("ReplicationGroup(")
        // The entries follow the same field order as hashCode and equals. Each ends with a comma
        // except the last one, userGroupIds.
        append("arn=$arn,")
        append("atRestEncryptionEnabled=$atRestEncryptionEnabled,")
        append("authTokenEnabled=$authTokenEnabled,")
        append("authTokenLastModifiedDate=$authTokenLastModifiedDate,")
        append("autoMinorVersionUpgrade=$autoMinorVersionUpgrade,")
        append("automaticFailover=$automaticFailover,")
        append("cacheNodeType=$cacheNodeType,")
        append("clusterEnabled=$clusterEnabled,")
        append("clusterMode=$clusterMode,")
        append("configurationEndpoint=$configurationEndpoint,")
        append("dataTiering=$dataTiering,")
        append("description=$description,")
        append("engine=$engine,")
        append("globalReplicationGroupInfo=$globalReplicationGroupInfo,")
        append("ipDiscovery=$ipDiscovery,")
        append("kmsKeyId=$kmsKeyId,")
        append("logDeliveryConfigurations=$logDeliveryConfigurations,")
        append("memberClusters=$memberClusters,")
        append("memberClustersOutpostArns=$memberClustersOutpostArns,")
        append("multiAz=$multiAz,")
        append("networkType=$networkType,")
        append("nodeGroups=$nodeGroups,")
        append("pendingModifiedValues=$pendingModifiedValues,")
        append("replicationGroupCreateTime=$replicationGroupCreateTime,")
        append("replicationGroupId=$replicationGroupId,")
        append("snapshotRetentionLimit=$snapshotRetentionLimit,")
        append("snapshotWindow=$snapshotWindow,")
        append("snapshottingClusterId=$snapshottingClusterId,")
        append("status=$status,")
        append("transitEncryptionEnabled=$transitEncryptionEnabled,")
        append("transitEncryptionMode=$transitEncryptionMode,")
        // This is the only entry without a trailing comma, so a field added after it must add a
        // comma here.
        append("userGroupIds=$userGroupIds")
        append(")")
    }

    /**
     * Each field's hash is folded in with the 31-multiplier polynomial. A null field counts as 0,
     * and Int arithmetic wraps silently on overflow rather than failing. For example, if arn is
     * null and atRestEncryptionEnabled is true, result is 0 and then 31 * 0 + 1231 = 1231, since
     * the JVM's Boolean hash for true is 1231. If authTokenEnabled is null next, the result
     * becomes 31 * 1231 + 0 = 38161. Every field that equals compares must also be hashed here, or
     * equal objects could hash differently.
     */
    override fun hashCode(): kotlin.Int {
        // The hash is seeded with arn's hash, or 0 when arn is null, instead of a constant.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (atRestEncryptionEnabled?.hashCode() ?: 0)
        result = 31 * result + (authTokenEnabled?.hashCode() ?: 0)
        result = 31 * result + (authTokenLastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (autoMinorVersionUpgrade?.hashCode() ?: 0)
        result = 31 * result + (automaticFailover?.hashCode() ?: 0)
        result = 31 * result + (cacheNodeType?.hashCode() ?: 0)
        result = 31 * result + (clusterEnabled?.hashCode() ?: 0)
        result = 31 * result + (clusterMode?.hashCode() ?: 0)
        result = 31 * result + (configurationEndpoint?.hashCode() ?: 0)
        result = 31 * result + (dataTiering?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (globalReplicationGroupInfo?.hashCode() ?: 0)
        result = 31 * result + (ipDiscovery?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (logDeliveryConfigurations?.hashCode() ?: 0)
        result = 31 * result + (memberClusters?.hashCode() ?: 0)
        result = 31 * result + (memberClustersOutpostArns?.hashCode() ?: 0)
        result = 31 * result + (multiAz?.hashCode() ?: 0)
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (nodeGroups?.hashCode() ?: 0)
        result = 31 * result + (pendingModifiedValues?.hashCode() ?: 0)
        result = 31 * result + (replicationGroupCreateTime?.hashCode() ?: 0)
        result = 31 * result + (replicationGroupId?.hashCode() ?: 0)
        // An Int's hash is its own value, so the number is added directly. Null and 0 therefore
        // contribute the same amount, which only costs a collision; equals still tells them apart.
        result = 31 * result + (snapshotRetentionLimit ?: 0)
        result = 31 * result + (snapshotWindow?.hashCode() ?: 0)
        result = 31 * result + (snapshottingClusterId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (transitEncryptionEnabled?.hashCode() ?: 0)
        result = 31 * result + (transitEncryptionMode?.hashCode() ?: 0)
        result = 31 * result + (userGroupIds?.hashCode() ?: 0)
        // The result is deterministic for equal field values. Any nested type or list whose hash
        // changes after construction would change this result too.
        return result
    }

    /**
     * Two instances are equal only when all 32 fields match pairwise. Null equals only null, and
     * lists compare element by element in order. Reordered memberClusters or nodeGroups therefore
     * make two otherwise identical groups unequal.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // When other is null, other?.javaClass is null and never equals this class, so null
        // returns false before the cast below. The class is final, so this exact-class test
        // matches an is-check.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast cannot throw.
        other as ReplicationGroup

        // From here each field is compared in declaration order, and the first mismatch returns
        // false. Instants, enums and nested model types compare through their own equals.
        if (arn != other.arn) return false
        if (atRestEncryptionEnabled != other.atRestEncryptionEnabled) return false
        if (authTokenEnabled != other.authTokenEnabled) return false
        if (authTokenLastModifiedDate != other.authTokenLastModifiedDate) return false
        if (autoMinorVersionUpgrade != other.autoMinorVersionUpgrade) return false
        if (automaticFailover != other.automaticFailover) return false
        if (cacheNodeType != other.cacheNodeType) return false
        if (clusterEnabled != other.clusterEnabled) return false
        if (clusterMode != other.clusterMode) return false
        if (configurationEndpoint != other.configurationEndpoint) return false
        if (dataTiering != other.dataTiering) return false
        if (description != other.description) return false
        if (engine != other.engine) return false
        if (globalReplicationGroupInfo != other.globalReplicationGroupInfo) return false
        if (ipDiscovery != other.ipDiscovery) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (logDeliveryConfigurations != other.logDeliveryConfigurations) return false
        if (memberClusters != other.memberClusters) return false
        if (memberClustersOutpostArns != other.memberClustersOutpostArns) return false
        if (multiAz != other.multiAz) return false
        if (networkType != other.networkType) return false
        if (nodeGroups != other.nodeGroups) return false
        if (pendingModifiedValues != other.pendingModifiedValues) return false
        if (replicationGroupCreateTime != other.replicationGroupCreateTime) return false
        if (replicationGroupId != other.replicationGroupId) return false
        if (snapshotRetentionLimit != other.snapshotRetentionLimit) return false
        if (snapshotWindow != other.snapshotWindow) return false
        if (snapshottingClusterId != other.snapshottingClusterId) return false
        if (status != other.status) return false
        if (transitEncryptionEnabled != other.transitEncryptionEnabled) return false
        if (transitEncryptionMode != other.transitEncryptionMode) return false
        if (userGroupIds != other.userGroupIds) return false

        // This is reached only when all 32 fields matched.
        return true
    }

    /**
     * The builder starts from this object's field values, so the block only needs to set the
     * fields that change. The original stays untouched because its properties are vals. Lists and
     * nested objects are shared by reference with the copy, not duplicated. This function is
     * public inline, which is why the Builder constructor and build it calls are marked
     * PublishedApi.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ReplicationGroup {
        // Builder(this) assigns every field one by one. A field added to the class but not to that
        // constructor would silently come back null in every copy.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    /**
     * The builder holds one nullable var per property of ReplicationGroup, each defaulting to
     * null. It is mutable and is meant to be filled inside an invoke or copy block and then built
     * once.
     */
    @SdkDsl
    class Builder {
        /**
         * The ARN (Amazon Resource Name) of the replication group.
         */
        var arn: kotlin.String? = null

        /**
         * A flag that enables encryption at rest when set to `true`. You cannot modify the value of `AtRestEncryptionEnabled` after the replication
         * group is created. To enable encryption at rest on a replication group you must set `AtRestEncryptionEnabled` to `true` when you create
         * the replication group.  Required: Only available when creating a replication group in an Amazon VPC using redis versionn 3.2.6, 4.x or
         * later.
         */
        var atRestEncryptionEnabled: kotlin.Boolean? = null

        /**
         * A flag that enables using an `AuthToken` (password) when issuing Redis commands.  Default: `false`
         */
        var authTokenEnabled: kotlin.Boolean? = null

        /**
         * The date the auth token was last modified
         */
        var authTokenLastModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * This parameter is currently disabled.
         */
        var autoMinorVersionUpgrade: kotlin.Boolean? = null

        /**
         * Indicates the status of Multi-AZ with automatic failover for this Redis replication group.  If the `AutomaticFailover` field is not present,
         * then there is no automatic failover associated with the replication group.
         */
        var automaticFailover: aws.sdk.kotlin.services.elasticache.model.AutomaticFailoverStatus? = null

        /**
         * The name of the compute and memory capacity node type for each node in the replication group.  Valid node types are as follows:   General purpose:
         *     Current generation: M7g node types: `cache.m7g.large`, `cache.m7g.xlarge`, `cache.m7g.2xlarge`, `cache.m7g.4xlarge`, `cache.m7g.8xlarge`,
         *     `cache.m7g.12xlarge`, `cache.m7g.16xlarge`  M6g node types (available only for Redis engine version 5.0.6 onward and for Memcached engine
         *     version 1.5.16 onward): `cache.m6g.large`, `cache.m6g.xlarge`, `cache.m6g.2xlarge`, `cache.m6g.4xlarge`, `cache.m6g.8xlarge`,
         *     `cache.m6g.12xlarge`, `cache.m6g.16xlarge`  M5 node types: `cache.m5.large`, `cache.m5.xlarge`, `cache.m5.2xlarge`, `cache.m5.4xlarge`,
         *     `cache.m5.12xlarge`, `cache.m5.24xlarge`  M4 node types: `cache.m4.large`, `cache.m4.xlarge`, `cache.m4.2xlarge`, `cache.m4.4xlarge`,
         *     `cache.m4.10xlarge`  T4g node types (available only for Redis engine version 5.0.6 onward and Memcached engine version 1.5.16 onward):
         *     `cache.t4g.micro`, `cache.t4g.small`, `cache.t4g.medium`  T3 node types: `cache.t3.micro`, `cache.t3.small`, `cache.t3.medium`  T2 node
         *     types: `cache.t2.micro`, `cache.t2.small`, `cache.t2.medium`   Previous generation: (not recommended. Existing clusters are still
         *     supported but creation of new clusters is not supported for these types.) T1 node types: `cache.t1.micro` M1 node types: `cache.m1.small`,
         *     `cache.m1.medium`, `cache.m1.large`, `cache.m1.xlarge` M3 node types: `cache.m3.medium`, `cache.m3.large`, `cache.m3.xlarge`,
         *     `cache.m3.2xlarge`   Compute optimized: Previous generation: (not recommended. Existing clusters are still supported but creation of new
         *     clusters is not supported for these types.) C1 node types: `cache.c1.xlarge`   Memory optimized: Current generation: R7g node types:
         *     `cache.r7g.large`, `cache.r7g.xlarge`, `cache.r7g.2xlarge`, `cache.r7g.4xlarge`, `cache.r7g.8xlarge`, `cache.r7g.12xlarge`,
         *     `cache.r7g.16xlarge`  R6g node types (available only for Redis engine version 5.0.6 onward and for Memcached engine version 1.5.16
         *     onward): `cache.r6g.large`, `cache.r6g.xlarge`, `cache.r6g.2xlarge`, `cache.r6g.4xlarge`, `cache.r6g.8xlarge`, `cache.r6g.12xlarge`,
         *     `cache.r6g.16xlarge`  R5 node types: `cache.r5.large`, `cache.r5.xlarge`, `cache.r5.2xlarge`, `cache.r5.4xlarge`, `cache.r5.12xlarge`,
         *     `cache.r5.24xlarge`  R4 node types: `cache.r4.large`, `cache.r4.xlarge`, `cache.r4.2xlarge`, `cache.r4.4xlarge`, `cache.r4.8xlarge`,
         *     `cache.r4.16xlarge`  Previous generation: (not recommended. Existing clusters are still supported but creation of new clusters is not
         *     supported for these types.) M2 node types: `cache.m2.xlarge`, `cache.m2.2xlarge`, `cache.m2.4xlarge` R3 node types: `cache.r3.large`,
         *     `cache.r3.xlarge`, `cache.r3.2xlarge`, `cache.r3.4xlarge`, `cache.r3.8xlarge`    Additional node type info   All current generation
         *     instance types are created in Amazon VPC by default.  Redis append-only files (AOF) are not supported for T1 or T2 instances.  Redis
         *     Multi-AZ with automatic failover is not supported on T1 instances.  Redis configuration variables `appendonly` and `appendfsync` are not
         *     supported on Redis version 2.8.22 and later.
         */
        var cacheNodeType: kotlin.String? = null

        /**
         * A flag indicating if you have Cluster Mode Enabled or not.
         */
        var clusterEnabled: kotlin.Boolean? = null

        /**
         * Indicates whether the Redis cluster is in cluster mode-disabled mode or cluster mode-enabled mode.
         */
        var clusterMode: aws.sdk.kotlin.services.elasticache.model.ClusterMode? = null

        /**
         * The configuration endpoint for this replication group. Use the configuration endpoint to connect to this replication group.
         */
        var configurationEndpoint: aws.sdk.kotlin.services.elasticache.model.Endpoint? = null

        /**
         * Enables data tiering. Data tiering is only supported for replication groups using the `r6gd` node type. This parameter must be set when using
         * `r6gd` nodes.
         */
        var dataTiering: aws.sdk.kotlin.services.elasticache.model.DataTieringStatus? = null

        /**
         * The description of the replication group.
         */
        var description: kotlin.String? = null

        /**
         * The name of the cache engine (`memcached` or `redis`) to be used for the clusters in this replication group.
         */
        var engine: kotlin.String? = null

        /**
         * The name of the Global datastore and role of this replication group in the Global datastore.
         */
        var globalReplicationGroupInfo: aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupInfo? = null

        /**
         * The network type you choose when creating a replication group, either `ipv4` | `ipv6`. IPv6 is supported for workloads using Redis engine
         * version 6.2 onward or Memcached engine version 1.6.6 on all instances built on the [Nitro system](http://aws.amazon.com/ec2/nitro/).
         */
        var ipDiscovery: aws.sdk.kotlin.services.elasticache.model.IpDiscovery? = null

        /**
         * The ID of the KMS key used to encrypt the disk on the cluster.
         */
        var kmsKeyId: kotlin.String? = null

        /**
         * Returns the destination, format and type of the logs.
         */
        var logDeliveryConfigurations: List<aws.sdk.kotlin.services.elasticache.model.LogDeliveryConfiguration>? = null

        /**
         * A list of cluster IDs that are members of the replication group.
         */
        var memberClusters: List<kotlin.String>? = null

        /**
         * The ARN (Amazon Resource Name) of the Amazon Web Services Outpost ElastiCache is associated with.
         */
        var memberClustersOutpostArns: List<kotlin.String>? = null

        /**
         * A flag indicating if you have Multi-AZ enabled to enhance fault tolerance. For more information, see
         * [Minimizing Downtime: Multi-AZ](https://docs.aws.amazon.com/AmazonElastiCache/latest/red-ug/AutoFailover.html).
         */
        var multiAz: aws.sdk.kotlin.services.elasticache.model.MultiAzStatus? = null

        /**
         * Must be either `ipv4` | `ipv6` | `dual_stack`. IPv6 is supported for workloads using Redis engine version 6.2 onward or Memcached engine
         * version 1.6.6 on all instances built on the [Nitro system](http://aws.amazon.com/ec2/nitro/).
         */
        var networkType: aws.sdk.kotlin.services.elasticache.model.NetworkType? = null

        /**
         * A single element list with information about the nodes in the replication group.
         */
        var nodeGroups: List<aws.sdk.kotlin.services.elasticache.model.NodeGroup>? = null

        /**
         * A group of settings that are applied to the replication group, either immediately or during the next maintenance window.
         */
        var pendingModifiedValues: aws.sdk.kotlin.services.elasticache.model.ReplicationGroupPendingModifiedValues? = null

        /**
         * The date and time when the replication group was created.
         */
        var replicationGroupCreateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The identifier for the replication group.
         */
        var replicationGroupId: kotlin.String? = null

        /**
         * The number of days for which ElastiCache retains automatic snapshots before deleting them. For example, if you set
         * `SnapshotRetentionLimit` to 5, a snapshot taken today is retained for 5 days before being deleted.   This field is only returned by the
         * `DescribeReplicationGroups` operation. It is not returned by the `DescribeCacheClusters` operation.
         */
        var snapshotRetentionLimit: kotlin.Int? = null

        /**
         * The daily time range (in UTC) during which ElastiCache begins taking a daily snapshot of the node group/shard. If you do not specify this
         * parameter, ElastiCache automatically chooses an appropriate time range.  This field is only returned by the
         * `DescribeReplicationGroups` operation. It is not returned by the `DescribeCacheClusters` operation.
         */
        var snapshotWindow: kotlin.String? = null

        /**
         * The cluster ID that is used as the daily snapshot source for the replication group.  This parameter cannot be set for Redis (cluster mode
         * enabled) replication groups.
         */
        var snapshottingClusterId: kotlin.String? = null

        /**
         * The current state of this replication group - `creating`, `available`, `modifying`, `deleting`, `create-failed`, `snapshotting`.
         */
        var status: kotlin.String? = null

        /**
         * A flag that enables in-transit encryption when set to `true`.  You cannot modify the value of `TransitEncryptionEnabled` after the cluster
         * is created. To enable in-transit encryption on a cluster you must set `TransitEncryptionEnabled` to `true` when you create a cluster.  This
         * parameter is valid only if the `Engine` parameter is `redis`, the `EngineVersion` parameter is `3.2.6`, `4.x` or later, and the cluster is
         * being created in an Amazon VPC.  If you enable in-transit encryption, you must also specify a value for `CacheSubnetGroup`.   Required: Only
         * available when creating a replication group in an Amazon VPC using redis versionn 3.2.6, 4.x or later.
         */
        var transitEncryptionEnabled: kotlin.Boolean? = null

        /**
         * A setting that allows you to migrate your clients to use in-transit encryption, with no downtime.  When setting `TransitEncryptionEnabled` to
         * `true`, you can set your `TransitEncryptionMode` to `preferred` in the same request, to allow both encrypted and unencrypted connections at
         * the same time. Once you migrate all your Redis clients to use encrypted connections you can modify the value to `required` to allow
         * encrypted connections only.  Setting `TransitEncryptionMode` to `required` is a two-step process that requires you to first set the
         * `TransitEncryptionMode` to `preferred`, after that you can set `TransitEncryptionMode` to `required`.  This process will not trigger the
         * replacement of the replication group.
         */
        var transitEncryptionMode: aws.sdk.kotlin.services.elasticache.model.TransitEncryptionMode? = null

        /**
         * The list of user group IDs that have access to the replication group.
         */
        var userGroupIds: List<kotlin.String>? = null

        /**
         * Constructs an empty builder.
         */
        @PublishedApi
        internal constructor()

        /**
         * This copies each field of x by reference, and the order of the assignments does not
         * matter. It must list every property of ReplicationGroup; one left out becomes null after
         * copy.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.elasticache.model.ReplicationGroup) : this() {
            // Each assignment is independent of the others. The values are references taken from
            // x, not new objects.
            this.arn = x.arn
            this.atRestEncryptionEnabled = x.atRestEncryptionEnabled
            this.authTokenEnabled = x.authTokenEnabled
            this.authTokenLastModifiedDate = x.authTokenLastModifiedDate
            this.autoMinorVersionUpgrade = x.autoMinorVersionUpgrade
            this.automaticFailover = x.automaticFailover
            this.cacheNodeType = x.cacheNodeType
            this.clusterEnabled = x.clusterEnabled
            this.clusterMode = x.clusterMode
            this.configurationEndpoint = x.configurationEndpoint
            this.dataTiering = x.dataTiering
            this.description = x.description
            this.engine = x.engine
            this.globalReplicationGroupInfo = x.globalReplicationGroupInfo
            this.ipDiscovery = x.ipDiscovery
            this.kmsKeyId = x.kmsKeyId
            this.logDeliveryConfigurations = x.logDeliveryConfigurations
            this.memberClusters = x.memberClusters
            this.memberClustersOutpostArns = x.memberClustersOutpostArns
            this.multiAz = x.multiAz
            this.networkType = x.networkType
            this.nodeGroups = x.nodeGroups
            this.pendingModifiedValues = x.pendingModifiedValues
            this.replicationGroupCreateTime = x.replicationGroupCreateTime
            this.replicationGroupId = x.replicationGroupId
            this.snapshotRetentionLimit = x.snapshotRetentionLimit
            this.snapshotWindow = x.snapshotWindow
            this.snapshottingClusterId = x.snapshottingClusterId
            this.status = x.status
            this.transitEncryptionEnabled = x.transitEncryptionEnabled
            this.transitEncryptionMode = x.transitEncryptionMode
            this.userGroupIds = x.userGroupIds
        }

        /**
         * The private constructor reads each builder var once into a val. Later changes to this
         * builder do not affect an object already built, but a list it holds is the same instance
         * the builder held. No field is required or validated, so an empty builder builds an
         * object whose fields are all null.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.elasticache.model.ReplicationGroup = ReplicationGroup(this)

        /**
         * The configuration endpoint for this replication group. Use the configuration endpoint to connect to this replication group.
         */
        fun configurationEndpoint(block: aws.sdk.kotlin.services.elasticache.model.Endpoint.Builder.() -> kotlin.Unit) {
            // This replaces any endpoint set earlier with one built only from block; it does not
            // merge with the previous value. A block that sets nothing still stores a non-null
            // Endpoint rather than leaving the field null.
            this.configurationEndpoint = aws.sdk.kotlin.services.elasticache.model.Endpoint.invoke(block)
        }

        /**
         * The name of the Global datastore and role of this replication group in the Global datastore.
         */
        fun globalReplicationGroupInfo(block: aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupInfo.Builder.() -> kotlin.Unit) {
            // As with configurationEndpoint, each call discards any earlier value and stores a
            // fresh object built from block alone.
            this.globalReplicationGroupInfo = aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupInfo.invoke(block)
        }

        /**
         * A group of settings that are applied to the replication group, either immediately or during the next maintenance window.
         */
        fun pendingModifiedValues(block: aws.sdk.kotlin.services.elasticache.model.ReplicationGroupPendingModifiedValues.Builder.() -> kotlin.Unit) {
            // Calling this twice keeps only the second block's settings; earlier pending values
            // are replaced, not merged.
            this.pendingModifiedValues = aws.sdk.kotlin.services.elasticache.model.ReplicationGroupPendingModifiedValues.invoke(block)
        }

        // No members need default values, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            // This returns the same builder instance rather than a copy, so anything chained after
            // it acts on the original. It also does not enforce any field being set.
            return this
        }
    }
}
