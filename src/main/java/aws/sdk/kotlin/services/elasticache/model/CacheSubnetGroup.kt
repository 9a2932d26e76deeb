/*
 * Holds one subnet group as an immutable object: arn, description, name, VPC id, a list of Subnet
 * entries and a list of NetworkType values. The companion invoke configures an empty Builder and
 * copy configures one seeded from this object, and both call build, which gives the Builder to the
 * private constructor. No property is required, and equals, hashCode and toString each cover all
 * six.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CacheSubnetGroup private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val cacheSubnetGroupDescription: kotlin.String? = builder.cacheSubnetGroupDescription
    public val cacheSubnetGroupName: kotlin.String? = builder.cacheSubnetGroupName
    public val subnets: List<Subnet>? = builder.subnets
    /**
     * Like subnets, this list is kept by reference from the Builder, and it is null when the
     * Builder left it unset.
     */
    public val supportedNetworkTypes: List<NetworkType>? = builder.supportedNetworkTypes
    public val vpcId: kotlin.String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CacheSubnetGroup = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CacheSubnetGroup(")
        append("arn=$arn,")
        append("cacheSubnetGroupDescription=$cacheSubnetGroupDescription,")
        append("cacheSubnetGroupName=$cacheSubnetGroupName,")
        append("subnets=$subnets,")
        append("supportedNetworkTypes=$supportedNetworkTypes,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (cacheSubnetGroupDescription?.hashCode() ?: 0)
        result = 31 * result + (cacheSubnetGroupName?.hashCode() ?: 0)
        // Each list adds its own hash, or 0 when null, at its fixed step in the 31-based chain, so
        // two groups holding the same subnets in a different order can hash differently.
        result = 31 * result + (subnets?.hashCode() ?: 0)
        result = 31 * result + (supportedNetworkTypes?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact runtime class, then checks the six properties in order and stops at the
     * first one that differs.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheSubnetGroup

        if (arn != other.arn) return false
        if (cacheSubnetGroupDescription != other.cacheSubnetGroupDescription) return false
        if (cacheSubnetGroupName != other.cacheSubnetGroupName) return false
        if (subnets != other.subnets) return false
        if (supportedNetworkTypes != other.supportedNetworkTypes) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CacheSubnetGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var cacheSubnetGroupDescription: kotlin.String? = null
        public var cacheSubnetGroupName: kotlin.String? = null
        public var subnets: List<Subnet>? = null
        public var supportedNetworkTypes: List<NetworkType>? = null
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Takes both lists by reference, so copy and the original share them unless the block
        // assigns new lists.
        @PublishedApi
        internal constructor(x: CacheSubnetGroup) : this() {
            this.arn = x.arn
            this.cacheSubnetGroupDescription = x.cacheSubnetGroupDescription
            this.cacheSubnetGroupName = x.cacheSubnetGroupName
            this.subnets = x.subnets
            this.supportedNetworkTypes = x.supportedNetworkTypes
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): CacheSubnetGroup = CacheSubnetGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
