/*
 * Immutable snapshot of changes requested for a cache cluster that have not taken effect yet: node
 * type and count, engine version, node IDs to remove, auth token status, transit encryption, scale
 * settings and pending log delivery configurations. Every field is nullable, and null means the
 * value was not given. Construction goes only through Builder: invoke fills an empty Builder via a
 * DSL block, copy starts from this instance's fields, and build passes the Builder to the private
 * constructor. Builder also offers a nested DSL for scaleConfig.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PendingModifiedValues private constructor(builder: Builder) {
    public val authTokenStatus: AuthTokenUpdateStatus? = builder.authTokenStatus
    /**
     * Keeps the list reference exactly as the Builder held it, so equality and hashing follow that
     * list's current contents.
     */
    public val cacheNodeIdsToRemove: List<kotlin.String>? = builder.cacheNodeIdsToRemove
    public val cacheNodeType: kotlin.String? = builder.cacheNodeType
    public val engineVersion: kotlin.String? = builder.engineVersion
    public val logDeliveryConfigurations: List<PendingLogDeliveryConfiguration>? = builder.logDeliveryConfigurations
    /**
     * Nullable Int, so null means no count was given, which is distinct from 0.
     */
    public val numCacheNodes: kotlin.Int? = builder.numCacheNodes
    public val scaleConfig: ScaleConfig? = builder.scaleConfig
    public val transitEncryptionEnabled: kotlin.Boolean? = builder.transitEncryptionEnabled
    public val transitEncryptionMode: TransitEncryptionMode? = builder.transitEncryptionMode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PendingModifiedValues = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PendingModifiedValues(")
        append("authTokenStatus=$authTokenStatus,")
        append("cacheNodeIdsToRemove=$cacheNodeIdsToRemove,")
        append("cacheNodeType=$cacheNodeType,")
        append("engineVersion=$engineVersion,")
        append("logDeliveryConfigurations=$logDeliveryConfigurations,")
        append("numCacheNodes=$numCacheNodes,")
        append("scaleConfig=$scaleConfig,")
        append("transitEncryptionEnabled=$transitEncryptionEnabled,")
        append("transitEncryptionMode=$transitEncryptionMode")
        append(")")
    }

    /**
     * Lists hash by their elements in order, so two instances whose cacheNodeIdsToRemove hold the
     * same IDs in a different order get different hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = authTokenStatus?.hashCode() ?: 0
        result = 31 * result + (cacheNodeIdsToRemove?.hashCode() ?: 0)
        result = 31 * result + (cacheNodeType?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (logDeliveryConfigurations?.hashCode() ?: 0)
        result = 31 * result + (numCacheNodes?.hashCode() ?: 0)
        result = 31 * result + (scaleConfig?.hashCode() ?: 0)
        result = 31 * result + (transitEncryptionEnabled?.hashCode() ?: 0)
        result = 31 * result + (transitEncryptionMode?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists compare element by element and in order, so an empty list and null are not equal here,
     * and neither are reordered ID lists.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PendingModifiedValues

        if (authTokenStatus != other.authTokenStatus) return false
        if (cacheNodeIdsToRemove != other.cacheNodeIdsToRemove) return false
        if (cacheNodeType != other.cacheNodeType) return false
        if (engineVersion != other.engineVersion) return false
        if (logDeliveryConfigurations != other.logDeliveryConfigurations) return false
        if (numCacheNodes != other.numCacheNodes) return false
        if (scaleConfig != other.scaleConfig) return false
        if (transitEncryptionEnabled != other.transitEncryptionEnabled) return false
        if (transitEncryptionMode != other.transitEncryptionMode) return false

        return true
    }

    /**
     * For example, v.copy { numCacheNodes = 3 } keeps every other pending value of v and replaces
     * only the count. The lists are carried over by reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PendingModifiedValues = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authTokenStatus: AuthTokenUpdateStatus? = null
        public var cacheNodeIdsToRemove: List<kotlin.String>? = null
        public var cacheNodeType: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var logDeliveryConfigurations: List<PendingLogDeliveryConfiguration>? = null
        public var numCacheNodes: kotlin.Int? = null
        public var scaleConfig: ScaleConfig? = null
        public var transitEncryptionEnabled: kotlin.Boolean? = null
        public var transitEncryptionMode: TransitEncryptionMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PendingModifiedValues) : this() {
            this.authTokenStatus = x.authTokenStatus
            this.cacheNodeIdsToRemove = x.cacheNodeIdsToRemove
            this.cacheNodeType = x.cacheNodeType
            this.engineVersion = x.engineVersion
            this.logDeliveryConfigurations = x.logDeliveryConfigurations
            this.numCacheNodes = x.numCacheNodes
            this.scaleConfig = x.scaleConfig
            this.transitEncryptionEnabled = x.transitEncryptionEnabled
            this.transitEncryptionMode = x.transitEncryptionMode
        }

        @PublishedApi
        internal fun build(): PendingModifiedValues = PendingModifiedValues(this)

        // Replaces scaleConfig with a new ScaleConfig built from the block. It does not merge with
        // a value already set, such as one carried in by copy.
        public fun scaleConfig(block: ScaleConfig.Builder.() -> kotlin.Unit) {
            this.scaleConfig = ScaleConfig.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
