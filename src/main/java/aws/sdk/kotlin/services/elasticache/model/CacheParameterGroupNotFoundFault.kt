/*
 * Models the ElastiCache error for a cache parameter group name that matches no existing group,
 * carrying an optional message. A Builder collects the message, and build hands it to the private
 * constructor; the companion invoke starts from an empty builder while copy starts from this
 * instance's message.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The requested cache parameter group name does not refer to an existing cache parameter group.
 */
public class CacheParameterGroupNotFoundFault private constructor(builder: Builder) : ElastiCacheException(builder.message) {
    init {
        // Set in init so that whichever path builds the fault, its metadata marks it as a client
        // error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("CacheParameterGroupNotFoundFault(")
        append("message=$message")
        append(")")
    }
    override fun hashCode(): Int = message?.hashCode() ?: 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheParameterGroupNotFoundFault
        return message == other.message
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CacheParameterGroupNotFoundFault = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CacheParameterGroupNotFoundFault = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies the message so that copy with an empty block yields a fault equal to this one.
         */
        @PublishedApi
        internal constructor(x: CacheParameterGroupNotFoundFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): CacheParameterGroupNotFoundFault = CacheParameterGroupNotFoundFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
