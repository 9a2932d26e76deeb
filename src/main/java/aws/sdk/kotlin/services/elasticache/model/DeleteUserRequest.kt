/*
 * Wraps one nullable userId in an immutable value. The companion invoke and copy both run a caller
 * lambda on a Builder, and build then passes that builder to the private constructor.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteUserRequest private constructor(builder: Builder) {
    public val userId: kotlin.String? = builder.userId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUserRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteUserRequest(")
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a single field, the hash is userId's own hash, or 0 when it is null. Any two
        // requests with userId unset therefore hash alike and are equal.
        var result = userId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteUserRequest

        if (userId != other.userId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteUserRequest) : this() {
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): DeleteUserRequest = DeleteUserRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
