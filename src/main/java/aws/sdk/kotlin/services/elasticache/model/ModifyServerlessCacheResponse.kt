/*
 * Carries the result of a serverless cache change as one optional ServerlessCache value, set only
 * through Builder. Instances come from the companion invoke, which runs a block on an empty
 * builder, or from copy, which first fills a builder with the current value. Build then reads the
 * builder once into an immutable object. Equality and hashing use only serverlessCache.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyServerlessCacheResponse private constructor(builder: Builder) {
    /**
     * Contains all of the attributes of a specific serverless cache.
     */
    public val serverlessCache: ServerlessCache? = builder.serverlessCache

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyServerlessCacheResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyServerlessCacheResponse(")
        append("serverlessCache=$serverlessCache")
        append(")")
    }

    override fun hashCode(): Int {
        // A null cache hashes to 0, so two empty responses are equal and share that hash.
        var result = serverlessCache?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyServerlessCacheResponse

        if (serverlessCache != other.serverlessCache) return false

        return true
    }

    /**
     * Fields the block leaves unset keep this instance's value, and this object itself stays
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ModifyServerlessCacheResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Contains all of the attributes of a specific serverless cache.
         */
        public var serverlessCache: ServerlessCache? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyServerlessCacheResponse) : this() {
            this.serverlessCache = x.serverlessCache
        }

        @PublishedApi
        internal fun build(): ModifyServerlessCacheResponse = ModifyServerlessCacheResponse(this)

        internal fun correctErrors(): Builder = apply {
        }

        /**
         * Contains all of the attributes of a specific serverless cache.
         */
        public fun serverlessCache(block: ServerlessCache.Builder.() -> kotlin.Unit) {
            // Replaces any earlier value with a new cache built from the block.
            this.serverlessCache = awsSdkKotlinServicesElasticacheModelServerlessCacheDslBuilderRef.invoke(block)
        }
    }
}
