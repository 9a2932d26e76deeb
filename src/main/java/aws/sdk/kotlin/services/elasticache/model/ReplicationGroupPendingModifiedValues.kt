package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The settings pending to be applied to a Redis (cluster mode enabled) replication group.
 */
public class ReplicationGroupPendingModifiedValues private constructor(builder: Builder) {
    /**
     * The auth token status
     */
    public val authTokenStatus: AuthTokenUpdateStatus? = builder.authTokenStatus
    /**
     * Indicates the status of automatic failover for this Redis (cluster mode enabled) replication group.
     */
    public val automaticFailoverStatus: PendingAutomaticFailoverStatus? = builder.automaticFailoverStatus
    /**
     *  Represents the cluster mode, one of two choices: ENABLED or DISABLED.
     */
    public val clusterMode: ClusterMode? = builder.clusterMode
    /**
     * The log delivery configurations being modified
     */
    public val logDeliveryConfigurations: List<PendingLogDeliveryConfiguration>? = builder.logDeliveryConfigurations
    /**
     * The primary cluster ID that is applied immediately (if `--apply-immediately` was specified), or during the next
     * maintenance window.
     */
    public val primaryClusterId: String? = builder.primaryClusterId
    /**
     * Represents the status of an online resharding operation.
     */
    public val resharding: ReshardingStatus? = builder.resharding
    /**
     * Whether in-transit encryption is pending to be enabled.
     */
    public val transitEncryptionEnabled: Boolean? = builder.transitEncryptionEnabled
    /**
     * The in-transit encryption mode pending to be applied.
     */
    public val transitEncryptionMode: TransitEncryptionMode? = builder.transitEncryptionMode
    /**
     * Indicates the user groups being modified.
     */
    public val userGroups: UserGroupsUpdateStatus? = builder.userGroups

    public companion object {
        /**
         * Allows the syntax ReplicationGroupPendingModifiedValues { ... }. No field is required,
         * so an empty block yields an instance with every field null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.elasticache.model.ReplicationGroupPendingModifiedValues = Builder().apply(block).build()
    }

    /**
     * Lists every field, with nulls printed as "null".
     */
    override fun toString(): String = buildString {
        append("ReplicationGroupPendingModifiedValues(")
        append("authTokenStatus=$authTokenStatus,")
        append("automaticFailoverStatus=$automaticFailoverStatus,")
        append("clusterMode=$clusterMode,")
        append("logDeliveryConfigurations=$logDeliveryConfigurations,")
        append("primaryClusterId=$primaryClusterId,")
        append("resharding=$resharding,")
        append("transitEncryptionEnabled=$transitEncryptionEnabled,")
        append("transitEncryptionMode=$transitEncryptionMode,")
        append("userGroups=$userGroups")
        append(")")
    }

    /**
     * Null fields contribute 0, so an instance with every field null hashes to 0. Fields are
     * combined in the same order that equals compares them, which keeps equal values hashing
     * equal.
     */
    override fun hashCode(): Int {
        var result = authTokenStatus?.hashCode() ?: 0
        result = 31 * result + (automaticFailoverStatus?.hashCode() ?: 0)
        result = 31 * result + (clusterMode?.hashCode() ?: 0)
        result = 31 * result + (logDeliveryConfigurations?.hashCode() ?: 0)
        result = 31 * result + (primaryClusterId?.hashCode() ?: 0)
        result = 31 * result + (resharding?.hashCode() ?: 0)
        result = 31 * result + (transitEncryptionEnabled?.hashCode() ?: 0)
        result = 31 * result + (transitEncryptionMode?.hashCode() ?: 0)
        result = 31 * result + (userGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so comparing classes rejects every other type, including null.
        if (other == null || this::class != other::class) return false

        other as ReplicationGroupPendingModifiedValues

        if (authTokenStatus != other.authTokenStatus) return false
        if (automaticFailoverStatus != other.automaticFailoverStatus) return false
        if (clusterMode != other.clusterMode) return false
        if (logDeliveryConfigurations != other.logDeliveryConfigurations) return false
        if (primaryClusterId != other.primaryClusterId) return false
        if (resharding != other.resharding) return false
        if (transitEncryptionEnabled != other.transitEncryptionEnabled) return false
        if (transitEncryptionMode != other.transitEncryptionMode) return false
        if (userGroups != other.userGroups) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.elasticache.model.ReplicationGroupPendingModifiedValues = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The auth token status
         */
        public var authTokenStatus: AuthTokenUpdateStatus? = null
        /**
         * Indicates the status of automatic failover for this Redis (cluster mode enabled) replication group.
         */
        public var automaticFailoverStatus: PendingAutomaticFailoverStatus? = null
        /**
         *  Represents the cluster mode, one of two choices: ENABLED or DISABLED.
         */
        public var clusterMode: ClusterMode? = null
        /**
         * The log delivery configurations being modified
         */
        public var logDeliveryConfigurations: List<PendingLogDeliveryConfiguration>? = null
        /**
         * The primary cluster ID that is applied immediately (if `--apply-immediately` was specified), or during the next
         * maintenance window.
         */
        public var primaryClusterId: String? = null
        /**
         * Represents the status of an online resharding operation.
         */
        public var resharding: ReshardingStatus? = null
        /**
         * Whether in-transit encryption is pending to be enabled.
         */
        public var transitEncryptionEnabled: Boolean? = null
        /**
         * The in-transit encryption mode pending to be applied.
         */
        public var transitEncryptionMode: TransitEncryptionMode? = null
        /**
         * Indicates the user groups being modified.
         */
        public var userGroups: UserGroupsUpdateStatus? = null

        // Marked @PublishedApi because code inlined into callers reaches it through the Builder(x)
        // constructor chain.
        @PublishedApi
        internal constructor()

        // Field-by-field copy used by copy(). Any new property must be added here and in equals,
        // hashCode and toString, or copies and comparisons will silently drop it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.elasticache.model.ReplicationGroupPendingModifiedValues) : this() {
            this.authTokenStatus = x.authTokenStatus
            this.automaticFailoverStatus = x.automaticFailoverStatus
            this.clusterMode = x.clusterMode
            this.logDeliveryConfigurations = x.logDeliveryConfigurations
            this.primaryClusterId = x.primaryClusterId
            this.resharding = x.resharding
            this.transitEncryptionEnabled = x.transitEncryptionEnabled
            this.transitEncryptionMode = x.transitEncryptionMode
            this.userGroups = x.userGroups
        }

        // Marked @PublishedApi because the inline copy() calls it from callers' code.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.elasticache.model.ReplicationGroupPendingModifiedValues = ReplicationGroupPendingModifiedValues(this)

        /**
         * Represents the status of an online resharding operation.
         */
        public fun resharding(block: ReshardingStatus.Builder.() -> Unit) {
            // Builds a nested ReshardingStatus and replaces any value set earlier, rather than
            // editing it in place.
            this.resharding = awsSdkKotlinServicesElasticacheModelReshardingStatusDslBuilderRef.invoke(block)
        }

        /**
         * Indicates the user groups being modified.
         */
        public fun userGroups(block: UserGroupsUpdateStatus.Builder.() -> Unit) {
            // Replaces any earlier userGroups value with a newly built UserGroupsUpdateStatus.
            this.userGroups = awsSdkKotlinServicesElasticacheModelUserGroupsUpdateStatusDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
