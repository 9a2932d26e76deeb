/*
 * Holds the single result of authorizing ingress for a cache security group as an immutable value.
 * Instances come from the companion invoke or from copy. Both run a configuration block on a
 * Builder and then call build, whose private constructor reads every Builder field once.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AuthorizeCacheSecurityGroupIngressResponse private constructor(builder: Builder) {
    public val cacheSecurityGroup: CacheSecurityGroup? = builder.cacheSecurityGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AuthorizeCacheSecurityGroupIngressResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AuthorizeCacheSecurityGroupIngressResponse(")
        append("cacheSecurityGroup=$cacheSecurityGroup")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null group hashes to 0, so a response with no group set has hash code 0.
        var result = cacheSecurityGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuthorizeCacheSecurityGroupIngressResponse

        if (cacheSecurityGroup != other.cacheSecurityGroup) return false

        return true
    }

    /**
     * The Builder is seeded with this response's group reference, so the group object is shared
     * with the copy unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AuthorizeCacheSecurityGroupIngressResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheSecurityGroup: CacheSecurityGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AuthorizeCacheSecurityGroupIngressResponse) : this() {
            this.cacheSecurityGroup = x.cacheSecurityGroup
        }

        @PublishedApi
        internal fun build(): AuthorizeCacheSecurityGroupIngressResponse = AuthorizeCacheSecurityGroupIngressResponse(this)

        // Replaces any existing group with a newly built one. Nothing is merged from the previous
        // value.
        public fun cacheSecurityGroup(block: CacheSecurityGroup.Builder.() -> kotlin.Unit) {
            this.cacheSecurityGroup = CacheSecurityGroup.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
