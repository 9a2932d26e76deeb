/*
 * Describes one cache cluster as an immutable snapshot of 33 optional properties, each read once
 * from a Builder in the private constructor. Callers build it through the companion invoke, which
 * applies a configuration block to a fresh Builder. They can also use copy, which first loads
 * every property of an existing instance into a Builder and then lets the block override some of
 * them. Nothing is required: any property left unset stays null. toString, hashCode and equals all
 * walk the properties in the same declaration order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CacheCluster private constructor(builder: Builder) {
    /**
     * Every property is nullable and read straight from the builder, so an unset builder field
     * shows up here as null rather than as a default.
     */
    public val arn: kotlin.String? = builder.arn
    public val atRestEncryptionEnabled: kotlin.Boolean? = builder.atRestEncryptionEnabled
    public val authTokenEnabled: kotlin.Boolean? = builder.authTokenEnabled
    /**
     * Timestamp properties use the runtime Instant type, whereas the window properties further
     * down are plain strings whose format this class does not check.
     */
    public val authTokenLastModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.authTokenLastModifiedDate
    public val autoMinorVersionUpgrade: kotlin.Boolean? = builder.autoMinorVersionUpgrade
    public val cacheClusterCreateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.cacheClusterCreateTime
    /**
     * Identifiers such as cacheClusterId and replicationGroupId are free-form strings here.
     * Nothing checks their format or whether they refer to anything.
     */
    public val cacheClusterId: kotlin.String? = builder.cacheClusterId
    public val cacheClusterStatus: kotlin.String? = builder.cacheClusterStatus
    public val cacheNodeType: kotlin.String? = builder.cacheNodeType
    /**
     * List properties keep whatever list the builder held; the constructor assigns it without
     * copying, so any mutability of that list carries over.
     */
    public val cacheNodes: List<CacheNode>? = builder.cacheNodes
    public val cacheParameterGroup: CacheParameterGroupStatus? = builder.cacheParameterGroup
    public val cacheSecurityGroups: List<CacheSecurityGroupMembership>? = builder.cacheSecurityGroups
    public val cacheSubnetGroupName: kotlin.String? = builder.cacheSubnetGroupName
    public val clientDownloadLandingPage: kotlin.String? = builder.clientDownloadLandingPage
    public val configurationEndpoint: Endpoint? = builder.configurationEndpoint
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion
    public val ipDiscovery: IpDiscovery? = builder.ipDiscovery
    public val logDeliveryConfigurations: List<LogDeliveryConfiguration>? = builder.logDeliveryConfigurations
    public val networkType: NetworkType? = builder.networkType
    public val notificationConfiguration: NotificationConfiguration? = builder.notificationConfiguration
    /**
     * Counts such as numCacheNodes are unchecked Int values, so zero or negative numbers pass
     * through exactly as set.
     */
    public val numCacheNodes: kotlin.Int? = builder.numCacheNodes
    public val pendingModifiedValues: PendingModifiedValues? = builder.pendingModifiedValues
    public val preferredAvailabilityZone: kotlin.String? = builder.preferredAvailabilityZone
    public val preferredMaintenanceWindow: kotlin.String? = builder.preferredMaintenanceWindow
    public val preferredOutpostArn: kotlin.String? = builder.preferredOutpostArn
    public val replicationGroupId: kotlin.String? = builder.replicationGroupId
    public val replicationGroupLogDeliveryEnabled: kotlin.Boolean? = builder.replicationGroupLogDeliveryEnabled
    public val securityGroups: List<SecurityGroupMembership>? = builder.securityGroups
    public val snapshotRetentionLimit: kotlin.Int? = builder.snapshotRetentionLimit
    public val snapshotWindow: kotlin.String? = builder.snapshotWindow
    public val transitEncryptionEnabled: kotlin.Boolean? = builder.transitEncryptionEnabled
    /**
     * Model-typed properties hold whatever instance was assigned. No cross-field consistency is
     * enforced, so transitEncryptionMode may be set while transitEncryptionEnabled is null.
     */
    public val transitEncryptionMode: TransitEncryptionMode? = builder.transitEncryptionMode

    public companion object {
        /**
         * Runs the block on a new Builder whose fields all start null and then builds, so a block
         * that sets nothing yields an instance with every property null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CacheCluster = Builder().apply(block).build()
    }

    /**
     * Prints every property as name=value in declaration order, including nulls and nested objects
     * through their own toString, so the output grows with the whole nested state.
     */
    override fun toString(): kotlin.String = buildString {
        append("CacheCluster(")
        append("arn=$arn,")
        append("atRestEncryptionEnabled=$atRestEncryptionEnabled,")
        append("authTokenEnabled=$authTokenEnabled,")
        append("authTokenLastModifiedDate=$authTokenLastModifiedDate,")
        append("autoMinorVersionUpgrade=$autoMinorVersionUpgrade,")
        append("cacheClusterCreateTime=$cacheClusterCreateTime,")
        append("cacheClusterId=$cacheClusterId,")
        append("cacheClusterStatus=$cacheClusterStatus,")
        append("cacheNodeType=$cacheNodeType,")
        append("cacheNodes=$cacheNodes,")
        append("cacheParameterGroup=$cacheParameterGroup,")
        append("cacheSecurityGroups=$cacheSecurityGroups,")
        append("cacheSubnetGroupName=$cacheSubnetGroupName,")
        append("clientDownloadLandingPage=$clientDownloadLandingPage,")
        append("configurationEndpoint=$configurationEndpoint,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("ipDiscovery=$ipDiscovery,")
        append("logDeliveryConfigurations=$logDeliveryConfigurations,")
        append("networkType=$networkType,")
        append("notificationConfiguration=$notificationConfiguration,")
        append("numCacheNodes=$numCacheNodes,")
        append("pendingModifiedValues=$pendingModifiedValues,")
        append("preferredAvailabilityZone=$preferredAvailabilityZone,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        append("preferredOutpostArn=$preferredOutpostArn,")
        append("replicationGroupId=$replicationGroupId,")
        append("replicationGroupLogDeliveryEnabled=$replicationGroupLogDeliveryEnabled,")
        append("securityGroups=$securityGroups,")
        append("snapshotRetentionLimit=$snapshotRetentionLimit,")
        append("snapshotWindow=$snapshotWindow,")
        append("transitEncryptionEnabled=$transitEncryptionEnabled,")
        append("transitEncryptionMode=$transitEncryptionMode")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the 33 property hashes in declaration order as result = 31 * result + h, counting
        // null as 0 and letting Int overflow wrap. If only arn is set, with hash h, the result is
        // h * 31^32 wrapped to 32 bits, because each of the 32 later steps multiplies by 31 and
        // adds 0.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (atRestEncryptionEnabled?.hashCode() ?: 0)
        result = 31 * result + (authTokenEnabled?.hashCode() ?: 0)
        result = 31 * result + (authTokenLastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (autoMinorVersionUpgrade?.hashCode() ?: 0)
        result = 31 * result + (cacheClusterCreateTime?.hashCode() ?: 0)
        result = 31 * result + (cacheClusterId?.hashCode() ?: 0)
        result = 31 * result + (cacheClusterStatus?.hashCode() ?: 0)
        result = 31 * result + (cacheNodeType?.hashCode() ?: 0)
        result = 31 * result + (cacheNodes?.hashCode() ?: 0)
        result = 31 * result + (cacheParameterGroup?.hashCode() ?: 0)
        result = 31 * result + (cacheSecurityGroups?.hashCode() ?: 0)
        result = 31 * result + (cacheSubnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (clientDownloadLandingPage?.hashCode() ?: 0)
        result = 31 * result + (configurationEndpoint?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (ipDiscovery?.hashCode() ?: 0)
        result = 31 * result + (logDeliveryConfigurations?.hashCode() ?: 0)
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (notificationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (numCacheNodes?.hashCode() ?: 0)
        result = 31 * result + (pendingModifiedValues?.hashCode() ?: 0)
        result = 31 * result + (preferredAvailabilityZone?.hashCode() ?: 0)
        result = 31 * result + (preferredMaintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (preferredOutpostArn?.hashCode() ?: 0)
        result = 31 * result + (replicationGroupId?.hashCode() ?: 0)
        result = 31 * result + (replicationGroupLogDeliveryEnabled?.hashCode() ?: 0)
        result = 31 * result + (securityGroups?.hashCode() ?: 0)
        result = 31 * result + (snapshotRetentionLimit?.hashCode() ?: 0)
        result = 31 * result + (snapshotWindow?.hashCode() ?: 0)
        result = 31 * result + (transitEncryptionEnabled?.hashCode() ?: 0)
        result = 31 * result + (transitEncryptionMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Two clusters are equal only when they have exactly the same runtime class and all 33
        // properties are equal. Checks run in declaration order and stop at the first difference.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheCluster

        if (arn != other.arn) return false
        if (atRestEncryptionEnabled != other.atRestEncryptionEnabled) return false
        if (authTokenEnabled != other.authTokenEnabled) return false
        if (authTokenLastModifiedDate != other.authTokenLastModifiedDate) return false
        if (autoMinorVersionUpgrade != other.autoMinorVersionUpgrade) return false
        if (cacheClusterCreateTime != other.cacheClusterCreateTime) return false
        if (cacheClusterId != other.cacheClusterId) return false
        if (cacheClusterStatus != other.cacheClusterStatus) return false
        if (cacheNodeType != other.cacheNodeType) return false
        // List properties compare element by element in order. The same nodes in a different order
        // make the clusters unequal, and a null list differs from an empty one.
        if (cacheNodes != other.cacheNodes) return false
        if (cacheParameterGroup != other.cacheParameterGroup) return false
        if (cacheSecurityGroups != other.cacheSecurityGroups) return false
        if (cacheSubnetGroupName != other.cacheSubnetGroupName) return false
        if (clientDownloadLandingPage != other.clientDownloadLandingPage) return false
        if (configurationEndpoint != other.configurationEndpoint) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (ipDiscovery != other.ipDiscovery) return false
        if (logDeliveryConfigurations != other.logDeliveryConfigurations) return false
        if (networkType != other.networkType) return false
        if (notificationConfiguration != other.notificationConfiguration) return false
        if (numCacheNodes != other.numCacheNodes) return false
        if (pendingModifiedValues != other.pendingModifiedValues) return false
        if (preferredAvailabilityZone != other.preferredAvailabilityZone) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (preferredOutpostArn != other.preferredOutpostArn) return false
        if (replicationGroupId != other.replicationGroupId) return false
        if (replicationGroupLogDeliveryEnabled != other.replicationGroupLogDeliveryEnabled) return false
        if (securityGroups != other.securityGroups) return false
        if (snapshotRetentionLimit != other.snapshotRetentionLimit) return false
        if (snapshotWindow != other.snapshotWindow) return false
        if (transitEncryptionEnabled != other.transitEncryptionEnabled) return false
        if (transitEncryptionMode != other.transitEncryptionMode) return false

        return true
    }

    /**
     * Loads all properties from this instance into a Builder, applies the block and builds a new
     * cluster. This instance is never changed, and properties the block does not touch keep the
     * same object references.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CacheCluster = Builder(this).apply(block).build()

    /**
     * Mutable staging area for a CacheCluster whose fields mirror the class's properties one for
     * one. build reads them at that moment, so later changes to the builder do not affect clusters
     * already built.
     */
    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var atRestEncryptionEnabled: kotlin.Boolean? = null
        public var authTokenEnabled: kotlin.Boolean? = null
        public var authTokenLastModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var autoMinorVersionUpgrade: kotlin.Boolean? = null
        public var cacheClusterCreateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var cacheClusterId: kotlin.String? = null
        public var cacheClusterStatus: kotlin.String? = null
        public var cacheNodeType: kotlin.String? = null
        public var cacheNodes: List<CacheNode>? = null
        public var cacheParameterGroup: CacheParameterGroupStatus? = null
        public var cacheSecurityGroups: List<CacheSecurityGroupMembership>? = null
        public var cacheSubnetGroupName: kotlin.String? = null
        public var clientDownloadLandingPage: kotlin.String? = null
        public var configurationEndpoint: Endpoint? = null
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var ipDiscovery: IpDiscovery? = null
        public var logDeliveryConfigurations: List<LogDeliveryConfiguration>? = null
        public var networkType: NetworkType? = null
        public var notificationConfiguration: NotificationConfiguration? = null
        public var numCacheNodes: kotlin.Int? = null
        public var pendingModifiedValues: PendingModifiedValues? = null
        public var preferredAvailabilityZone: kotlin.String? = null
        public var preferredMaintenanceWindow: kotlin.String? = null
        public var preferredOutpostArn: kotlin.String? = null
        public var replicationGroupId: kotlin.String? = null
        public var replicationGroupLogDeliveryEnabled: kotlin.Boolean? = null
        public var securityGroups: List<SecurityGroupMembership>? = null
        public var snapshotRetentionLimit: kotlin.Int? = null
        public var snapshotWindow: kotlin.String? = null
        public var transitEncryptionEnabled: kotlin.Boolean? = null
        public var transitEncryptionMode: TransitEncryptionMode? = null

        // Starts with every field null. It is internal but published so the inline companion
        // invoke can call it from outside this module.
        @PublishedApi
        internal constructor()

        // Loads each of the 33 properties from an existing cluster by reference. This is the
        // starting point for copy, so a property added to the class must also be copied here, or
        // copy would reset it to null.
        @PublishedApi
        internal constructor(x: CacheCluster) : this() {
            this.arn = x.arn
            this.atRestEncryptionEnabled = x.atRestEncryptionEnabled
            this.authTokenEnabled = x.authTokenEnabled
            this.authTokenLastModifiedDate = x.authTokenLastModifiedDate
            this.autoMinorVersionUpgrade = x.autoMinorVersionUpgrade
            this.cacheClusterCreateTime = x.cacheClusterCreateTime
            this.cacheClusterId = x.cacheClusterId
            this.cacheClusterStatus = x.cacheClusterStatus
            this.cacheNodeType = x.cacheNodeType
            this.cacheNodes = x.cacheNodes
            this.cacheParameterGroup = x.cacheParameterGroup
            this.cacheSecurityGroups = x.cacheSecurityGroups
            this.cacheSubnetGroupName = x.cacheSubnetGroupName
            this.clientDownloadLandingPage = x.clientDownloadLandingPage
            this.configurationEndpoint = x.configurationEndpoint
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.ipDiscovery = x.ipDiscovery
            this.logDeliveryConfigurations = x.logDeliveryConfigurations
            this.networkType = x.networkType
            this.notificationConfiguration = x.notificationConfiguration
            this.numCacheNodes = x.numCacheNodes
            this.pendingModifiedValues = x.pendingModifiedValues
            this.preferredAvailabilityZone = x.preferredAvailabilityZone
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            this.preferredOutpostArn = x.preferredOutpostArn
            this.replicationGroupId = x.replicationGroupId
            this.replicationGroupLogDeliveryEnabled = x.replicationGroupLogDeliveryEnabled
            this.securityGroups = x.securityGroups
            this.snapshotRetentionLimit = x.snapshotRetentionLimit
            this.snapshotWindow = x.snapshotWindow
            this.transitEncryptionEnabled = x.transitEncryptionEnabled
            this.transitEncryptionMode = x.transitEncryptionMode
        }

        // Hands the builder to the private constructor, which reads each field once. build can be
        // called again to produce further independent instances from the same builder state.
        @PublishedApi
        internal fun build(): CacheCluster = CacheCluster(this)

        // Builds a fresh CacheParameterGroupStatus from the block and replaces the current value.
        // Fields of any earlier parameter group, such as one loaded by copy, are not carried over.
        public fun cacheParameterGroup(block: CacheParameterGroupStatus.Builder.() -> kotlin.Unit) {
            this.cacheParameterGroup = CacheParameterGroupStatus.invoke(block)
        }

        // Same replace-not-merge rule as cacheParameterGroup: the endpoint is rebuilt from scratch
        // by the block.
        public fun configurationEndpoint(block: Endpoint.Builder.() -> kotlin.Unit) {
            this.configurationEndpoint = Endpoint.invoke(block)
        }

        // Like the other nested setters, this discards any current notification configuration and
        // stores only what the block builds.
        public fun notificationConfiguration(block: NotificationConfiguration.Builder.() -> kotlin.Unit) {
            this.notificationConfiguration = NotificationConfiguration.invoke(block)
        }

        // Starts from an empty PendingModifiedValues builder, so only fields set inside the block
        // end up in the stored value.
        public fun pendingModifiedValues(block: PendingModifiedValues.Builder.() -> kotlin.Unit) {
            this.pendingModifiedValues = PendingModifiedValues.invoke(block)
        }

        // Returns this builder with no field changed, so every null stays null and no missing
        // property is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
