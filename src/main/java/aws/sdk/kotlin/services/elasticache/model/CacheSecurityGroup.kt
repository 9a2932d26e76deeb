/*
 * Holds one security group record with an arn, name, description, owner id and a list of
 * EC2SecurityGroup entries, as an immutable object built from a Builder. The companion invoke runs
 * a block on an empty Builder, copy runs it on a Builder seeded from an existing object, and build
 * passes the Builder to the private constructor. Every property is optional and unchecked, and
 * equals, hashCode and toString cover all five.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CacheSecurityGroup private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val cacheSecurityGroupName: kotlin.String? = builder.cacheSecurityGroupName
    public val description: kotlin.String? = builder.description
    /**
     * The list reference is taken from the Builder as is, so the object keeps whatever list
     * instance was assigned there.
     */
    public val ec2SecurityGroups: List<EC2SecurityGroup>? = builder.ec2SecurityGroups
    public val ownerId: kotlin.String? = builder.ownerId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CacheSecurityGroup = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CacheSecurityGroup(")
        append("arn=$arn,")
        append("cacheSecurityGroupName=$cacheSecurityGroupName,")
        append("description=$description,")
        append("ec2SecurityGroups=$ec2SecurityGroups,")
        append("ownerId=$ownerId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (cacheSecurityGroupName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // A null list adds 0, while a non-null list adds its own hash. equals treats a null list
        // and an empty list as different values.
        result = 31 * result + (ec2SecurityGroups?.hashCode() ?: 0)
        result = 31 * result + (ownerId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheSecurityGroup

        if (arn != other.arn) return false
        if (cacheSecurityGroupName != other.cacheSecurityGroupName) return false
        if (description != other.description) return false
        if (ec2SecurityGroups != other.ec2SecurityGroups) return false
        if (ownerId != other.ownerId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CacheSecurityGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var cacheSecurityGroupName: kotlin.String? = null
        public var description: kotlin.String? = null
        public var ec2SecurityGroups: List<EC2SecurityGroup>? = null
        public var ownerId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CacheSecurityGroup) : this() {
            this.arn = x.arn
            this.cacheSecurityGroupName = x.cacheSecurityGroupName
            this.description = x.description
            // Assigns the same list reference to the new Builder, so copy shares the list with the
            // original unless the block assigns another.
            this.ec2SecurityGroups = x.ec2SecurityGroups
            this.ownerId = x.ownerId
        }

        @PublishedApi
        internal fun build(): CacheSecurityGroup = CacheSecurityGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
