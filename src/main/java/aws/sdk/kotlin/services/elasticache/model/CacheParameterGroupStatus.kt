package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Status of the cache parameter group.
 */
public class CacheParameterGroupStatus private constructor(builder: Builder) {
    /**
     * A list of the cache node IDs which need to be rebooted for parameter changes to be applied.
     */
    public val cacheNodeIdsToReboot: List<String>? = builder.cacheNodeIdsToReboot
    /**
     * The name of the cache parameter group.
     */
    public val cacheParameterGroupName: String? = builder.cacheParameterGroupName
    /**
     * The status of parameter updates.
     */
    public val parameterApplyStatus: String? = builder.parameterApplyStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CacheParameterGroupStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CacheParameterGroupStatus(")
        append("cacheNodeIdsToReboot=$cacheNodeIdsToReboot,")
        append("cacheParameterGroupName=$cacheParameterGroupName,")
        append("parameterApplyStatus=$parameterApplyStatus)")
    }

    /**
     * Folds field hashes in declaration order with the multiplier 31, counting null as 0. For
     * example, all fields null gives 0. This must cover the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = cacheNodeIdsToReboot?.hashCode() ?: 0
        result = 31 * result + (cacheParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (parameterApplyStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheParameterGroupStatus
        // The list compares element by element in order, so the same node IDs in a different order
        // make two statuses unequal.
        return this.cacheNodeIdsToReboot == other.cacheNodeIdsToReboot &&
            this.cacheParameterGroupName == other.cacheParameterGroupName &&
            this.parameterApplyStatus == other.parameterApplyStatus
    }

    /**
     * Starts from this instance's values, and the block overrides only the fields it sets.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CacheParameterGroupStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of the cache node IDs which need to be rebooted for parameter changes to be applied.
         */
        public var cacheNodeIdsToReboot: List<String>? = null
        /**
         * The name of the cache parameter group.
         */
        public var cacheParameterGroupName: String? = null
        /**
         * The status of parameter updates.
         */
        public var parameterApplyStatus: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CacheParameterGroupStatus) : this() {
            // Assigns the source's list reference rather than making a new list.
            this.cacheNodeIdsToReboot = x.cacheNodeIdsToReboot
            this.cacheParameterGroupName = x.cacheParameterGroupName
            this.parameterApplyStatus = x.parameterApplyStatus
        }

        @PublishedApi
        internal fun build(): CacheParameterGroupStatus = CacheParameterGroupStatus(this)

        // No-op: every field is nullable, so nothing needs a default before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
