/*
 * Gathers the parameters of a cache cluster modification into one immutable object with
 * twenty-three optional fields: flags, identifiers, node and engine settings, string lists, log
 * delivery requests, a scale configuration and snapshot settings. Values are set on a Builder
 * through invoke or copy, and the private constructor copies each builder field once. equals,
 * hashCode and toString all visit the fields in declaration order. A new field therefore has to be
 * added to the property list, the Builder, the copying constructor and each of those three methods
 * to keep them consistent.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyCacheClusterRequest private constructor(builder: Builder) {
    /**
     * Every field is nullable and nothing here checks them, so null simply means the value was not
     * set; no default replaces it.
     */
    public val applyImmediately: kotlin.Boolean? = builder.applyImmediately
    public val authToken: kotlin.String? = builder.authToken
    public val authTokenUpdateStrategy: AuthTokenUpdateStrategyType? = builder.authTokenUpdateStrategy
    public val autoMinorVersionUpgrade: kotlin.Boolean? = builder.autoMinorVersionUpgrade
    public val azMode: AzMode? = builder.azMode
    public val cacheClusterId: kotlin.String? = builder.cacheClusterId
    /**
     * List fields keep the same List instance that was assigned to the builder. equals and
     * hashCode compare them element by element and in order, so listOf("a", "b") and listOf("b",
     * "a") make two requests unequal.
     */
    public val cacheNodeIdsToRemove: List<kotlin.String>? = builder.cacheNodeIdsToRemove
    public val cacheNodeType: kotlin.String? = builder.cacheNodeType
    public val cacheParameterGroupName: kotlin.String? = builder.cacheParameterGroupName
    public val cacheSecurityGroupNames: List<kotlin.String>? = builder.cacheSecurityGroupNames
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion
    /**
     * ipDiscovery takes one of the IpDiscovery values, including SdkUnknown for strings that
     * fromValue does not recognize.
     */
    public val ipDiscovery: IpDiscovery? = builder.ipDiscovery
    /**
     * Each entry is a LogDeliveryConfigurationRequest, so comparing two requests also compares
     * those entries field by field.
     */
    public val logDeliveryConfigurations: List<LogDeliveryConfigurationRequest>? = builder.logDeliveryConfigurations
    public val newAvailabilityZones: List<kotlin.String>? = builder.newAvailabilityZones
    public val notificationTopicArn: kotlin.String? = builder.notificationTopicArn
    public val notificationTopicStatus: kotlin.String? = builder.notificationTopicStatus
    /**
     * numCacheNodes and snapshotRetentionLimit are Int?, so null and 0 are different values, both
     * here and in equals.
     */
    public val numCacheNodes: kotlin.Int? = builder.numCacheNodes
    public val preferredMaintenanceWindow: kotlin.String? = builder.preferredMaintenanceWindow
    /**
     * Set either directly or with the scaleConfig builder function below.
     */
    public val scaleConfig: ScaleConfig? = builder.scaleConfig
    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds
    public val snapshotRetentionLimit: kotlin.Int? = builder.snapshotRetentionLimit
    public val snapshotWindow: kotlin.String? = builder.snapshotWindow

    public companion object {
        /**
         * Typical use is ModifyCacheClusterRequest { cacheClusterId = id; numCacheNodes = 3 },
         * which fills a fresh builder and builds it; fields the block does not touch stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyCacheClusterRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field as name=value in declaration order; list fields print through their own
     * toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("ModifyCacheClusterRequest(")
        append("applyImmediately=$applyImmediately,")
        append("authToken=$authToken,")
        append("authTokenUpdateStrategy=$authTokenUpdateStrategy,")
        append("autoMinorVersionUpgrade=$autoMinorVersionUpgrade,")
        append("azMode=$azMode,")
        append("cacheClusterId=$cacheClusterId,")
        append("cacheNodeIdsToRemove=$cacheNodeIdsToRemove,")
        append("cacheNodeType=$cacheNodeType,")
        append("cacheParameterGroupName=$cacheParameterGroupName,")
        append("cacheSecurityGroupNames=$cacheSecurityGroupNames,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("ipDiscovery=$ipDiscovery,")
        append("logDeliveryConfigurations=$logDeliveryConfigurations,")
        append("newAvailabilityZones=$newAvailabilityZones,")
        append("notificationTopicArn=$notificationTopicArn,")
        append("notificationTopicStatus=$notificationTopicStatus,")
        append("numCacheNodes=$numCacheNodes,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        append("scaleConfig=$scaleConfig,")
        append("securityGroupIds=$securityGroupIds,")
        append("snapshotRetentionLimit=$snapshotRetentionLimit,")
        append("snapshotWindow=$snapshotWindow")
        append(")")
    }

    /**
     * Combines all twenty-three hashes in declaration order, using 31 as the multiplier and 0 for
     * null. For instance, a request with only snapshotWindow set hashes to that string's hash,
     * because every earlier step multiplies 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = applyImmediately?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        result = 31 * result + (authTokenUpdateStrategy?.hashCode() ?: 0)
        result = 31 * result + (autoMinorVersionUpgrade?.hashCode() ?: 0)
        result = 31 * result + (azMode?.hashCode() ?: 0)
        result = 31 * result + (cacheClusterId?.hashCode() ?: 0)
        result = 31 * result + (cacheNodeIdsToRemove?.hashCode() ?: 0)
        result = 31 * result + (cacheNodeType?.hashCode() ?: 0)
        result = 31 * result + (cacheParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (cacheSecurityGroupNames?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (ipDiscovery?.hashCode() ?: 0)
        result = 31 * result + (logDeliveryConfigurations?.hashCode() ?: 0)
        result = 31 * result + (newAvailabilityZones?.hashCode() ?: 0)
        result = 31 * result + (notificationTopicArn?.hashCode() ?: 0)
        result = 31 * result + (notificationTopicStatus?.hashCode() ?: 0)
        result = 31 * result + (numCacheNodes?.hashCode() ?: 0)
        result = 31 * result + (preferredMaintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (scaleConfig?.hashCode() ?: 0)
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (snapshotRetentionLimit?.hashCode() ?: 0)
        result = 31 * result + (snapshotWindow?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch, so two
     * requests are equal only when all twenty-three fields are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required; since the class is final, this rejects only objects of
        // other types.
        if (other == null || this::class != other::class) return false

        other as ModifyCacheClusterRequest

        if (applyImmediately != other.applyImmediately) return false
        if (authToken != other.authToken) return false
        if (authTokenUpdateStrategy != other.authTokenUpdateStrategy) return false
        if (autoMinorVersionUpgrade != other.autoMinorVersionUpgrade) return false
        if (azMode != other.azMode) return false
        if (cacheClusterId != other.cacheClusterId) return false
        if (cacheNodeIdsToRemove != other.cacheNodeIdsToRemove) return false
        if (cacheNodeType != other.cacheNodeType) return false
        if (cacheParameterGroupName != other.cacheParameterGroupName) return false
        if (cacheSecurityGroupNames != other.cacheSecurityGroupNames) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (ipDiscovery != other.ipDiscovery) return false
        if (logDeliveryConfigurations != other.logDeliveryConfigurations) return false
        if (newAvailabilityZones != other.newAvailabilityZones) return false
        if (notificationTopicArn != other.notificationTopicArn) return false
        if (notificationTopicStatus != other.notificationTopicStatus) return false
        if (numCacheNodes != other.numCacheNodes) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (scaleConfig != other.scaleConfig) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (snapshotRetentionLimit != other.snapshotRetentionLimit) return false
        if (snapshotWindow != other.snapshotWindow) return false

        return true
    }

    /**
     * The builder starts with all fields of this request, including the same list and object
     * references, and the block changes only what it assigns. For example, copy { applyImmediately
     * = true } keeps every other field.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ModifyCacheClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Builder fields mirror the request fields one to one and start as null, so an empty block
        // builds a request with every field null.
        public var applyImmediately: kotlin.Boolean? = null
        public var authToken: kotlin.String? = null
        public var authTokenUpdateStrategy: AuthTokenUpdateStrategyType? = null
        public var autoMinorVersionUpgrade: kotlin.Boolean? = null
        public var azMode: AzMode? = null
        public var cacheClusterId: kotlin.String? = null
        public var cacheNodeIdsToRemove: List<kotlin.String>? = null
        public var cacheNodeType: kotlin.String? = null
        public var cacheParameterGroupName: kotlin.String? = null
        public var cacheSecurityGroupNames: List<kotlin.String>? = null
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var ipDiscovery: IpDiscovery? = null
        public var logDeliveryConfigurations: List<LogDeliveryConfigurationRequest>? = null
        public var newAvailabilityZones: List<kotlin.String>? = null
        public var notificationTopicArn: kotlin.String? = null
        public var notificationTopicStatus: kotlin.String? = null
        public var numCacheNodes: kotlin.Int? = null
        public var preferredMaintenanceWindow: kotlin.String? = null
        public var scaleConfig: ScaleConfig? = null
        public var securityGroupIds: List<kotlin.String>? = null
        public var snapshotRetentionLimit: kotlin.Int? = null
        public var snapshotWindow: kotlin.String? = null

        // @PublishedApi lets the public inline invoke and copy call these internal constructors
        // from code outside the module.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyCacheClusterRequest) : this() {
            // Every field is copied here; a field left out would silently reset to null on copy.
            this.applyImmediately = x.applyImmediately
            this.authToken = x.authToken
            this.authTokenUpdateStrategy = x.authTokenUpdateStrategy
            this.autoMinorVersionUpgrade = x.autoMinorVersionUpgrade
            this.azMode = x.azMode
            this.cacheClusterId = x.cacheClusterId
            this.cacheNodeIdsToRemove = x.cacheNodeIdsToRemove
            this.cacheNodeType = x.cacheNodeType
            this.cacheParameterGroupName = x.cacheParameterGroupName
            this.cacheSecurityGroupNames = x.cacheSecurityGroupNames
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.ipDiscovery = x.ipDiscovery
            this.logDeliveryConfigurations = x.logDeliveryConfigurations
            this.newAvailabilityZones = x.newAvailabilityZones
            this.notificationTopicArn = x.notificationTopicArn
            this.notificationTopicStatus = x.notificationTopicStatus
            this.numCacheNodes = x.numCacheNodes
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            this.scaleConfig = x.scaleConfig
            this.securityGroupIds = x.securityGroupIds
            this.snapshotRetentionLimit = x.snapshotRetentionLimit
            this.snapshotWindow = x.snapshotWindow
        }

        // The private constructor reads each builder field once, so reassigning builder fields
        // after build does not alter requests already built.
        @PublishedApi
        internal fun build(): ModifyCacheClusterRequest = ModifyCacheClusterRequest(this)

        // Assigns the result of ScaleConfig.invoke, so an earlier scaleConfig is overwritten; the
        // block does not receive the previous value.
        public fun scaleConfig(block: ScaleConfig.Builder.() -> kotlin.Unit) {
            this.scaleConfig = ScaleConfig.invoke(block)
        }

        // Performs no corrections and returns the same builder; missing values such as a null
        // cacheClusterId are not filled in here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
