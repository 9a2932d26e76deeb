/*
 * Wraps one optional CacheCluster value as an immutable result object. It is produced through a
 * Builder by invoke or copy, and the builder can also fill the field with the cacheCluster helper.
 * Equality and hashing depend on that one field.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyCacheClusterResponse private constructor(builder: Builder) {
    public val cacheCluster: CacheCluster? = builder.cacheCluster

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyCacheClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ModifyCacheClusterResponse(")
        append("cacheCluster=$cacheCluster")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null cacheCluster hashes to 0; otherwise the result is CacheCluster's own hash.
        var result = cacheCluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyCacheClusterResponse

        if (cacheCluster != other.cacheCluster) return false

        return true
    }

    /**
     * Starts from this object's cacheCluster reference, applies the block, and builds a new
     * response, leaving this one unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ModifyCacheClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheCluster: CacheCluster? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyCacheClusterResponse) : this() {
            this.cacheCluster = x.cacheCluster
        }

        @PublishedApi
        internal fun build(): ModifyCacheClusterResponse = ModifyCacheClusterResponse(this)

        // Builds the CacheCluster with CacheCluster.invoke and assigns it, overwriting any earlier
        // value instead of editing it.
        public fun cacheCluster(block: CacheCluster.Builder.() -> kotlin.Unit) {
            this.cacheCluster = CacheCluster.invoke(block)
        }

        // Returns this builder unchanged, with no checks on cacheCluster.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
