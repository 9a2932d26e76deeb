package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of the builder at build time. Every field may be null, and reassigning a
 * builder property afterwards leaves this instance unchanged.
 */
public class ModifyServerlessCacheRequest private constructor(builder: Builder) {
    /**
     * Modifies the cache usage limit for a serverless cache.
     */
    public val cacheUsageLimits: CacheUsageLimits? = builder.cacheUsageLimits

    /**
     * The daily snapshot time of the serverless cache.
     */
    public val dailySnapshotTime: String? = builder.dailySnapshotTime

    /**
     * User provided description for the serverless cache.
     */
    public val description: String? = builder.description

    /**
     * Modifies the engine for a serverless cache.
     */
    public val engine: String? = builder.engine

    /**
     * Upgrades the major engine version of an already running serverless cache.
     */
    public val majorEngineVersion: String? = builder.majorEngineVersion

    /**
     * Whether to remove the user group of the serverless cache.
     */
    public val removeUserGroup: Boolean? = builder.removeUserGroup

    /**
     * Modifies security group of the serverless cache.
     */
    public val securityGroupIds: List<String>? = builder.securityGroupIds

    /**
     * The name of the serverless cache to modify
     */
    public val serverlessCacheName: String? = builder.serverlessCacheName

    /**
     * Modifies the snapshot retention limit for the serverless cache.
     */
    public val snapshotRetentionLimit: Int? = builder.snapshotRetentionLimit

    /**
     * User group id of the serverless cache.
     */
    public val userGroupId: String? = builder.userGroupId

    public companion object {
        /**
         * No field is checked here, so an empty block yields a request whose values are all null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyServerlessCacheRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, including nulls as "null". Nothing is masked, so the output carries
     * descriptions, names and IDs as given.
     */
    override fun toString(): String = buildString {
        append("ModifyServerlessCacheRequest(")
        append("cacheUsageLimits=$cacheUsageLimits,")
        append("dailySnapshotTime=$dailySnapshotTime,")
        append("description=$description,")
        append("engine=$engine,")
        append("majorEngineVersion=$majorEngineVersion,")
        append("removeUserGroup=$removeUserGroup,")
        append("securityGroupIds=$securityGroupIds,")
        append("serverlessCacheName=$serverlessCacheName,")
        append("snapshotRetentionLimit=$snapshotRetentionLimit,")
        append("userGroupId=$userGroupId")
        append(")")
    }

    /**
     * Must use the same fields as equals so equal requests hash alike. Each null counts as 0
     * before the multiply by 31.
     */
    override fun hashCode(): Int {
        var result = cacheUsageLimits?.hashCode() ?: 0
        result = 31 * result + (dailySnapshotTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (majorEngineVersion?.hashCode() ?: 0)
        result = 31 * result + (removeUserGroup?.hashCode() ?: 0)
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (serverlessCacheName?.hashCode() ?: 0)
        // The Int serves as its own hash, so null and 0 add the same amount. equals still tells
        // them apart.
        result = 31 * result + (snapshotRetentionLimit ?: 0)
        result = 31 * result + (userGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, not a subtype, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as ModifyServerlessCacheRequest

        if (cacheUsageLimits != other.cacheUsageLimits) return false
        if (dailySnapshotTime != other.dailySnapshotTime) return false
        if (description != other.description) return false
        if (engine != other.engine) return false
        if (majorEngineVersion != other.majorEngineVersion) return false
        if (removeUserGroup != other.removeUserGroup) return false
        // List equality is element by element and order-sensitive, so the same IDs in another
        // order are unequal.
        if (securityGroupIds != other.securityGroupIds) return false
        if (serverlessCacheName != other.serverlessCacheName) return false
        if (snapshotRetentionLimit != other.snapshotRetentionLimit) return false
        if (userGroupId != other.userGroupId) return false

        return true
    }

    /**
     * Starts from this instance's values, and the block overrides only what it sets. The
     * securityGroupIds list reference is reused, not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ModifyServerlessCacheRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Modifies the cache usage limit for a serverless cache.
         */
        public var cacheUsageLimits: CacheUsageLimits? = null

        /**
         * The daily snapshot time of the serverless cache.
         */
        public var dailySnapshotTime: String? = null

        /**
         * User provided description for the serverless cache.
         */
        public var description: String? = null

        /**
         * Modifies the engine for a serverless cache.
         */
        public var engine: String? = null

        /**
         * Upgrades the major engine version of an already running serverless cache.
         */
        public var majorEngineVersion: String? = null

        /**
         * Whether to remove the user group of the serverless cache.
         */
        public var removeUserGroup: Boolean? = null

        /**
         * Modifies security group of the serverless cache.
         */
        public var securityGroupIds: List<String>? = null

        /**
         * The name of the serverless cache to modify
         */
        public var serverlessCacheName: String? = null

        /**
         * Modifies the snapshot retention limit for the serverless cache.
         */
        public var snapshotRetentionLimit: Int? = null

        /**
         * User group id of the serverless cache.
         */
        public var userGroupId: String? = null

        // Internal but published so the inline copy and the companion invoke can reach it from
        // caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyServerlessCacheRequest) : this() {
            this.cacheUsageLimits = x.cacheUsageLimits
            this.dailySnapshotTime = x.dailySnapshotTime
            this.description = x.description
            this.engine = x.engine
            this.majorEngineVersion = x.majorEngineVersion
            this.removeUserGroup = x.removeUserGroup
            this.securityGroupIds = x.securityGroupIds
            this.serverlessCacheName = x.serverlessCacheName
            this.snapshotRetentionLimit = x.snapshotRetentionLimit
            this.userGroupId = x.userGroupId
        }

        @PublishedApi
        internal fun build(): ModifyServerlessCacheRequest = ModifyServerlessCacheRequest(this)

        // Makes no changes and returns the same builder.
        internal fun correctErrors(): Builder = apply {
        }

        /**
         * Modifies the cache usage limit for a serverless cache.
         */
        public fun cacheUsageLimits(block: CacheUsageLimits.Builder.() -> kotlin.Unit) {
            // Replaces any earlier cacheUsageLimits with a fresh value built from the block;
            // fields set before are not merged.
            this.cacheUsageLimits = awsSdkKotlinServicesElasticacheModelCacheUsageLimitsDslBuilderRef.invoke(block)
        }
    }
}
