/*
 * Immutable result entry for one service update applied to a target. It names the service update,
 * the cache cluster or replication group it concerns, and the resulting UpdateActionStatus. Both
 * target IDs are optional and independent, and nothing here requires exactly one of them to be
 * set. Instances come from Builder through invoke or copy, and equals and hashCode use all four
 * fields in the same order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProcessedUpdateAction private constructor(builder: Builder) {
    public val cacheClusterId: kotlin.String? = builder.cacheClusterId
    public val replicationGroupId: kotlin.String? = builder.replicationGroupId
    public val serviceUpdateName: kotlin.String? = builder.serviceUpdateName
    public val updateActionStatus: UpdateActionStatus? = builder.updateActionStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProcessedUpdateAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProcessedUpdateAction(")
        append("cacheClusterId=$cacheClusterId,")
        append("replicationGroupId=$replicationGroupId,")
        append("serviceUpdateName=$serviceUpdateName,")
        append("updateActionStatus=$updateActionStatus")
        append(")")
    }

    /**
     * For example, with only serviceUpdateName set, result starts at 0, stays 0 after
     * replicationGroupId, becomes 31*0 plus the name's hash, and then becomes 31 times that plus 0
     * for the status.
     */
    override fun hashCode(): kotlin.Int {
        var result = cacheClusterId?.hashCode() ?: 0
        result = 31 * result + (replicationGroupId?.hashCode() ?: 0)
        result = 31 * result + (serviceUpdateName?.hashCode() ?: 0)
        result = 31 * result + (updateActionStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProcessedUpdateAction

        if (cacheClusterId != other.cacheClusterId) return false
        if (replicationGroupId != other.replicationGroupId) return false
        if (serviceUpdateName != other.serviceUpdateName) return false
        if (updateActionStatus != other.updateActionStatus) return false

        return true
    }

    /**
     * The receiver is left as it is. The block sees a Builder that already holds this instance's
     * four values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ProcessedUpdateAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheClusterId: kotlin.String? = null
        public var replicationGroupId: kotlin.String? = null
        public var serviceUpdateName: kotlin.String? = null
        public var updateActionStatus: UpdateActionStatus? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields so that copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: ProcessedUpdateAction) : this() {
            this.cacheClusterId = x.cacheClusterId
            this.replicationGroupId = x.replicationGroupId
            this.serviceUpdateName = x.serviceUpdateName
            this.updateActionStatus = x.updateActionStatus
        }

        @PublishedApi
        internal fun build(): ProcessedUpdateAction = ProcessedUpdateAction(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
