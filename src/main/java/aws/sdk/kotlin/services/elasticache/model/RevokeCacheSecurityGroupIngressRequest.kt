package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is optional. build only passes the builder to the constructor, so a request is still
 * created when values are missing.
 */
class RevokeCacheSecurityGroupIngressRequest private constructor(builder: Builder) {
    /**
     * The name of the cache security group to revoke ingress from.
     */
    val cacheSecurityGroupName: String? = builder.cacheSecurityGroupName

    /**
     * The name of the Amazon EC2 security group to revoke access from.
     */
    val ec2SecurityGroupName: String? = builder.ec2SecurityGroupName

    /**
     * The AWS account number of the Amazon EC2 security group owner. Note that this is not the same thing as an AWS
     * access key ID - you must provide a valid AWS account number for this parameter.
     */
    val ec2SecurityGroupOwnerId: String? = builder.ec2SecurityGroupOwnerId

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): RevokeCacheSecurityGroupIngressRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RevokeCacheSecurityGroupIngressRequest(")
        append("cacheSecurityGroupName=$cacheSecurityGroupName,")
        append("ec2SecurityGroupName=$ec2SecurityGroupName,")
        append("ec2SecurityGroupOwnerId=$ec2SecurityGroupOwnerId")
        append(")")
    }

    /**
     * A 31-multiplier fold over the fields in declaration order, where null fields contribute 0.
     * With all three fields null the result is 0. With only ec2SecurityGroupOwnerId set, the
     * result is that string's hash code.
     */
    override fun hashCode(): Int {
        var result = cacheSecurityGroupName.hashCode()
        result = 31 * result + (ec2SecurityGroupName.hashCode())
        result = 31 * result + (ec2SecurityGroupOwnerId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RevokeCacheSecurityGroupIngressRequest

        if (cacheSecurityGroupName != other.cacheSecurityGroupName) return false
        if (ec2SecurityGroupName != other.ec2SecurityGroupName) return false
        if (ec2SecurityGroupOwnerId != other.ec2SecurityGroupOwnerId) return false

        return true
    }

    /**
     * Seeds a builder with this instance's values, so block changes only what it assigns. This
     * instance is left unchanged.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): RevokeCacheSecurityGroupIngressRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the cache security group to revoke ingress from.
         */
        var cacheSecurityGroupName: String? = null
        /**
         * The name of the Amazon EC2 security group to revoke access from.
         */
        var ec2SecurityGroupName: String? = null
        /**
         * The AWS account number of the Amazon EC2 security group owner. Note that this is not the same thing as an AWS
         * access key ID - you must provide a valid AWS account number for this parameter.
         */
        var ec2SecurityGroupOwnerId: String? = null

        // Required by the public inline invoke and copy, whose inlined bodies can reach internal
        // members only when they are published.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RevokeCacheSecurityGroupIngressRequest) : this() {
            this.cacheSecurityGroupName = x.cacheSecurityGroupName
            this.ec2SecurityGroupName = x.ec2SecurityGroupName
            this.ec2SecurityGroupOwnerId = x.ec2SecurityGroupOwnerId
        }

        @PublishedApi
        internal fun build(): RevokeCacheSecurityGroupIngressRequest = RevokeCacheSecurityGroupIngressRequest(this)

        // Returns the builder as it is; no field is adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
