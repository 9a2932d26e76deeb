/*
 * Models the ElastiCache error for a cache parameter group name that is already taken, holding
 * only an optional message; instances come from the companion invoke or from copy, which fill a
 * Builder and pass it to the private constructor.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * A cache parameter group with the requested name already exists.
 */
public class CacheParameterGroupAlreadyExistsFault private constructor(builder: Builder) : ElastiCacheException(builder.message) {
    init {
        // Every instance is tagged as a client-side fault in its error metadata when constructed.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("CacheParameterGroupAlreadyExistsFault(")
        append("message=$message")
        append(")")
    }
    override fun hashCode(): Int = message?.hashCode() ?: 0
    /**
     * Only the message decides equality, so two faults with equal or both-null messages are equal;
     * a null message hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheParameterGroupAlreadyExistsFault
        return message == other.message
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CacheParameterGroupAlreadyExistsFault = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CacheParameterGroupAlreadyExistsFault = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CacheParameterGroupAlreadyExistsFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): CacheParameterGroupAlreadyExistsFault = CacheParameterGroupAlreadyExistsFault(this)

        /**
         * Leaves the builder untouched, as the body is empty.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

}
