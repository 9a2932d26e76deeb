/*
 * Carries the name of a cache security group to delete as an immutable request value. Callers fill
 * a Builder inside invoke, or start from an existing request with copy, and build passes the
 * builder to the private constructor. Equality, hashing and toString depend only on the name, and
 * nothing requires it to be set.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCacheSecurityGroupRequest private constructor(builder: Builder) {
    public val cacheSecurityGroupName: kotlin.String? = builder.cacheSecurityGroupName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCacheSecurityGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteCacheSecurityGroupRequest(")
        append("cacheSecurityGroupName=$cacheSecurityGroupName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field, the hash is the name's String hash, or 0 when the name is null.
        var result = cacheSecurityGroupName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCacheSecurityGroupRequest

        if (cacheSecurityGroupName != other.cacheSecurityGroupName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteCacheSecurityGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheSecurityGroupName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteCacheSecurityGroupRequest) : this() {
            // Copies the name, so copy with an empty block yields an equal but separate request.
            this.cacheSecurityGroupName = x.cacheSecurityGroupName
        }

        @PublishedApi
        internal fun build(): DeleteCacheSecurityGroupRequest = DeleteCacheSecurityGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
