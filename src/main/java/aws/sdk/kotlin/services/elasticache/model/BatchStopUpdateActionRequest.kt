/*
 * Immutable request value carrying optional cluster IDs, replication group IDs and a service
 * update name; it can only be built through the nested Builder. The companion invoke fills a new
 * Builder from a lambda and builds it. copy first loads the current values into a Builder, so the
 * lambda only needs to change what differs. toString, hashCode and equals each walk the three
 * properties in declaration order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

class BatchStopUpdateActionRequest private constructor(builder: Builder){
    val cacheClusterIds: List<String>? = builder.cacheClusterIds
    val replicationGroupIds: List<String>? = builder.replicationGroupIds
    val serviceUpdateName: String? = builder.serviceUpdateName
    companion object {
        operator inline fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchStopUpdateActionRequest(")
        append("cacheClusterIds=$cacheClusterIds,")
        append("replicationGroupIds=$replicationGroupIds,")
        append("serviceUpdateName=$serviceUpdateName")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, with only serviceUpdateName set to s, the result is
        // 31*(31*0+0)+s.hashCode(), which is just s.hashCode().
        var result = cacheClusterIds.hashCode()
        result = 31 * result + (replicationGroupIds.hashCode())
        result = 31 * result + (serviceUpdateName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchStopUpdateActionRequest

        // Lists compare element by element, so separately built lists with the same IDs in the
        // same order match, while a null list never equals an empty one.
        if (cacheClusterIds != other.cacheClusterIds) return false
        if (replicationGroupIds != other.replicationGroupIds) return false
        if (serviceUpdateName != other.serviceUpdateName) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): BatchStopUpdateActionRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var cacheClusterIds: List<String>? = null
        var replicationGroupIds: List<String>? = null
        var serviceUpdateName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchStopUpdateActionRequest) : this() {
            this.cacheClusterIds = x.cacheClusterIds
            this.replicationGroupIds = x.replicationGroupIds
            this.serviceUpdateName = x.serviceUpdateName
        }

        @PublishedApi
        internal fun build(): BatchStopUpdateActionRequest = BatchStopUpdateActionRequest(this)

        internal inline fun correctErrors(): Builder = this
    }
}
