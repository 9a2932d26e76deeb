/*
 * Carries the input of the security group ingress authorization call as three nullable strings,
 * set through a DSL Builder and then fixed. invoke builds from an empty Builder, copy from one
 * seeded with this instance's fields, and build always passes through the private constructor.
 * Equality, hashing and toString cover all three names.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AuthorizeCacheSecurityGroupIngressRequest private constructor(builder: Builder) {
    public val cacheSecurityGroupName: kotlin.String? = builder.cacheSecurityGroupName
    public val ec2SecurityGroupName: kotlin.String? = builder.ec2SecurityGroupName
    public val ec2SecurityGroupOwnerId: kotlin.String? = builder.ec2SecurityGroupOwnerId

    public companion object {
        /**
         * Fields not set in the block stay null, and nothing here requires any of them.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AuthorizeCacheSecurityGroupIngressRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AuthorizeCacheSecurityGroupIngressRequest(")
        append("cacheSecurityGroupName=$cacheSecurityGroupName,")
        append("ec2SecurityGroupName=$ec2SecurityGroupName,")
        append("ec2SecurityGroupOwnerId=$ec2SecurityGroupOwnerId")
        append(")")
    }

    /**
     * Expands to 961·h(cacheSecurityGroupName) + 31·h(ec2SecurityGroupName) +
     * h(ec2SecurityGroupOwnerId), with h(null) = 0, so an all-null request hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = cacheSecurityGroupName?.hashCode() ?: 0
        result = 31 * result + (ec2SecurityGroupName?.hashCode() ?: 0)
        result = 31 * result + (ec2SecurityGroupOwnerId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class before comparing the three names field by field.
        if (other == null || this::class != other::class) return false

        other as AuthorizeCacheSecurityGroupIngressRequest

        if (cacheSecurityGroupName != other.cacheSecurityGroupName) return false
        if (ec2SecurityGroupName != other.ec2SecurityGroupName) return false
        if (ec2SecurityGroupOwnerId != other.ec2SecurityGroupOwnerId) return false

        return true
    }

    /**
     * copy { ec2SecurityGroupName = null } keeps the other two names and clears only that one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AuthorizeCacheSecurityGroupIngressRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheSecurityGroupName: kotlin.String? = null
        public var ec2SecurityGroupName: kotlin.String? = null
        public var ec2SecurityGroupOwnerId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AuthorizeCacheSecurityGroupIngressRequest) : this() {
            this.cacheSecurityGroupName = x.cacheSecurityGroupName
            this.ec2SecurityGroupName = x.ec2SecurityGroupName
            this.ec2SecurityGroupOwnerId = x.ec2SecurityGroupOwnerId
        }

        @PublishedApi
        internal fun build(): AuthorizeCacheSecurityGroupIngressRequest = AuthorizeCacheSecurityGroupIngressRequest(this)

        // Leaves every field as set; nothing is filled in or checked.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
