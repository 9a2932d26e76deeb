/*
 * An immutable description of one subnet: an optional availability zone, an identifier, and the
 * network types it supports. Instances are made only through the Builder, using the companion
 * invoke or copy. build passes the builder to the private constructor, which reads each field
 * once. Equality and hashing cover all three fields, so two subnets built with the same values
 * compare equal.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Subnet private constructor(builder: Builder) {
    public val subnetAvailabilityZone: AvailabilityZone? = builder.subnetAvailabilityZone
    public val subnetIdentifier: kotlin.String? = builder.subnetIdentifier
    /**
     * Keeps the list reference the builder held, without copying it. A null list and an empty list
     * are different values here.
     */
    public val supportedNetworkTypes: List<NetworkType>? = builder.supportedNetworkTypes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Subnet = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Subnet(")
        append("subnetAvailabilityZone=$subnetAvailabilityZone,")
        append("subnetIdentifier=$subnetIdentifier,")
        append("supportedNetworkTypes=$supportedNetworkTypes")
        append(")")
    }

    /**
     * Each field is folded in with a factor of 31, and a null field counts as 0. With all fields
     * null the result is 0. With only subnetIdentifier set to a string whose hash is h, the result
     * is 31*h.
     */
    override fun hashCode(): kotlin.Int {
        var result = subnetAvailabilityZone?.hashCode() ?: 0
        result = 31 * result + (subnetIdentifier?.hashCode() ?: 0)
        result = 31 * result + (supportedNetworkTypes?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared in declaration order. The nested AvailabilityZone uses its own equals,
     * and the list uses element-wise, order-sensitive List equality.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Subnet

        if (subnetAvailabilityZone != other.subnetAvailabilityZone) return false
        if (subnetIdentifier != other.subnetIdentifier) return false
        if (supportedNetworkTypes != other.supportedNetworkTypes) return false

        return true
    }

    /**
     * The new Builder starts with this instance's fields, and then the block overrides some of
     * them. The result is a new Subnet.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Subnet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var subnetAvailabilityZone: AvailabilityZone? = null
        public var subnetIdentifier: kotlin.String? = null
        public var supportedNetworkTypes: List<NetworkType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Subnet) : this() {
            this.subnetAvailabilityZone = x.subnetAvailabilityZone
            this.subnetIdentifier = x.subnetIdentifier
            this.supportedNetworkTypes = x.supportedNetworkTypes
        }

        @PublishedApi
        internal fun build(): Subnet = Subnet(this)

        // Replaces the whole zone with one built from the block. It does not merge with any zone
        // already set.
        public fun subnetAvailabilityZone(block: AvailabilityZone.Builder.() -> kotlin.Unit) {
            this.subnetAvailabilityZone = AvailabilityZone.invoke(block)
        }

        // Returns the builder as it is, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
