/*
 * Immutable request value holding optional cache cluster IDs, replication group IDs and a service
 * update name, created only through the nested Builder. The companion invoke runs a caller's
 * lambda on a fresh Builder and then calls build. copy does the same, but starts from a Builder
 * seeded with this instance's values. equals, hashCode and toString all cover the same three
 * properties in the same order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

class BatchApplyUpdateActionRequest private constructor(builder: Builder){
    val cacheClusterIds: List<String>? = builder.cacheClusterIds
    val replicationGroupIds: List<String>? = builder.replicationGroupIds
    val serviceUpdateName: String? = builder.serviceUpdateName
    companion object {
        /**
         * Every Builder field starts null, so any property the block does not set stays null in
         * the built request.
         */
        operator inline fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchApplyUpdateActionRequest(")
        append("cacheClusterIds=$cacheClusterIds,")
        append("replicationGroupIds=$replicationGroupIds,")
        append("serviceUpdateName=$serviceUpdateName")
        append(")")
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null value yields 0, so with all three properties unset the result
        // is 31*(31*0+0)+0 = 0.
        var result = cacheClusterIds.hashCode()
        result = 31 * result + (replicationGroupIds.hashCode())
        result = 31 * result + (serviceUpdateName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchApplyUpdateActionRequest

        if (cacheClusterIds != other.cacheClusterIds) return false
        if (replicationGroupIds != other.replicationGroupIds) return false
        if (serviceUpdateName != other.serviceUpdateName) return false

        return true
    }

    /**
     * The builder receives the same list references, so the copy shares list objects with this
     * request unless the block assigns new ones.
     */
    fun copy(block: Builder.() -> Unit = {}): BatchApplyUpdateActionRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var cacheClusterIds: List<String>? = null
        var replicationGroupIds: List<String>? = null
        var serviceUpdateName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchApplyUpdateActionRequest) : this() {
            this.cacheClusterIds = x.cacheClusterIds
            this.replicationGroupIds = x.replicationGroupIds
            this.serviceUpdateName = x.serviceUpdateName
        }

        @PublishedApi
        internal fun build(): BatchApplyUpdateActionRequest = BatchApplyUpdateActionRequest(this)

        internal inline fun correctErrors(): Builder = this
    }
}
