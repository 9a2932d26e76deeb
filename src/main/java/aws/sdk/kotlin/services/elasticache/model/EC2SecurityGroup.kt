/*
 * Describes one EC2 security group entry by name, owner id and status as an immutable value built
 * through the nested Builder. The companion invoke and copy both run a caller block on a Builder
 * and call build, which hands it to the private constructor; copy first loads the current fields.
 * All three fields are plain nullable strings with no validation. equals, hashCode and toString
 * each cover all three.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EC2SecurityGroup private constructor(builder: Builder) {
    public val ec2SecurityGroupName: kotlin.String? = builder.ec2SecurityGroupName
    public val ec2SecurityGroupOwnerId: kotlin.String? = builder.ec2SecurityGroupOwnerId
    public val status: kotlin.String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EC2SecurityGroup = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EC2SecurityGroup(")
        append("ec2SecurityGroupName=$ec2SecurityGroupName,")
        append("ec2SecurityGroupOwnerId=$ec2SecurityGroupOwnerId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The weights are 31 squared for the name, 31 for the owner id and 1 for status, so the
        // same strings placed in different fields hash differently.
        var result = ec2SecurityGroupName?.hashCode() ?: 0
        result = 31 * result + (ec2SecurityGroupOwnerId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EC2SecurityGroup

        if (ec2SecurityGroupName != other.ec2SecurityGroupName) return false
        if (ec2SecurityGroupOwnerId != other.ec2SecurityGroupOwnerId) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EC2SecurityGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ec2SecurityGroupName: kotlin.String? = null
        public var ec2SecurityGroupOwnerId: kotlin.String? = null
        // Held as a free-form string, not an enum, so any status text is stored as given.
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EC2SecurityGroup) : this() {
            this.ec2SecurityGroupName = x.ec2SecurityGroupName
            this.ec2SecurityGroupOwnerId = x.ec2SecurityGroupOwnerId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): EC2SecurityGroup = EC2SecurityGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
