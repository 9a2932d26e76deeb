/*
 * Defines a service error that carries only an optional message, built through a DSL Builder
 * either from scratch via the companion invoke or from an existing fault via copy. Its init block
 * tags the error metadata as a client error, and equality and hashing consider the message alone.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class NoOperationFault private constructor(builder: Builder) : ElastiCacheException(builder.message) {
    init {
        // Runs on every construction, including copy, so each instance reports the Client error
        // type in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("NoOperationFault(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NoOperationFault
        return message == other.message
    }

    public inline fun copy(block: Builder.() -> Unit = {}): NoOperationFault = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NoOperationFault = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NoOperationFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoOperationFault = NoOperationFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
