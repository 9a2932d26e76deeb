/*
 * Represents a response with no fields that still offers the same invoke, copy and Builder API as
 * the request types.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCacheSecurityGroupResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCacheSecurityGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteCacheSecurityGroupResponse(")
        append(")")
    }

    /**
     * Having no fields, every instance hashes to the class's own hash, which keeps hashCode
     * consistent with equals.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // Any two instances of this class are equal once the class check passes.
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteCacheSecurityGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Accepts the source response only to fit the copy pattern, since there is nothing to
        // carry over.
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: DeleteCacheSecurityGroupResponse) : this()

        @PublishedApi
        internal fun build(): DeleteCacheSecurityGroupResponse = DeleteCacheSecurityGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
