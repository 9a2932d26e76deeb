/*
 * Models the ElastiCache error for a request that would go over the limit on cache parameter
 * groups, holding an optional message. Construction goes only through a Builder: invoke applies
 * the block to a new one, copy to one seeded from this fault, and build passes it to the private
 * constructor.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request cannot be processed because it would exceed the maximum number of cache parameter groups.
 */
public class CacheParameterGroupQuotaExceededFault private constructor(builder: Builder) : ElastiCacheException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    /**
     * Renders as CacheParameterGroupQuotaExceededFault(message=null) when no message was set.
     */
    override fun toString(): String = buildString {
        append("CacheParameterGroupQuotaExceededFault(")
        append("message=$message")
        append(")")
    }
    override fun hashCode(): Int = message?.hashCode() ?: 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheParameterGroupQuotaExceededFault
        return message == other.message
    }

    /**
     * Being public and inline, copy may only call the internal builder members because they are
     * marked PublishedApi.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CacheParameterGroupQuotaExceededFault = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CacheParameterGroupQuotaExceededFault = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CacheParameterGroupQuotaExceededFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): CacheParameterGroupQuotaExceededFault = CacheParameterGroupQuotaExceededFault(this)

        /**
         * Returns the same builder; nothing is changed.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

}
