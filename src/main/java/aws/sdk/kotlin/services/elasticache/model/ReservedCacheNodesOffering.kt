/*
 * Holds one reserved cache node offering as an immutable value with eight nullable fields. The
 * fields are copied once from a Builder in the private constructor. The Builder is filled by the
 * companion invoke, or by copy, which preloads the current values. toString, hashCode and equals
 * all walk the fields in the same declared order, and a null field counts as equal only to null.
 * No field is checked or required at build time, so any combination of nulls can be built.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReservedCacheNodesOffering private constructor(builder: Builder) {
    public val cacheNodeType: kotlin.String? = builder.cacheNodeType
    public val duration: kotlin.Int? = builder.duration
    public val fixedPrice: kotlin.Double? = builder.fixedPrice
    public val offeringType: kotlin.String? = builder.offeringType
    public val productDescription: kotlin.String? = builder.productDescription
    /**
     * The list is held by reference. copy and the copying Builder constructor pass the same list
     * object on rather than a new one.
     */
    public val recurringCharges: List<RecurringCharge>? = builder.recurringCharges
    public val reservedCacheNodesOfferingId: kotlin.String? = builder.reservedCacheNodesOfferingId
    public val usagePrice: kotlin.Double? = builder.usagePrice

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReservedCacheNodesOffering = Builder().apply(block).build()
    }

    /**
     * This prints every field in declaration order, separated by commas, and a null field prints
     * as null. For example, with only duration=3 set it starts with
     * ReservedCacheNodesOffering(cacheNodeType=null,duration=3,.
     */
    override fun toString(): kotlin.String = buildString {
        append("ReservedCacheNodesOffering(")
        append("cacheNodeType=$cacheNodeType,")
        append("duration=$duration,")
        append("fixedPrice=$fixedPrice,")
        append("offeringType=$offeringType,")
        append("productDescription=$productDescription,")
        append("recurringCharges=$recurringCharges,")
        append("reservedCacheNodesOfferingId=$reservedCacheNodesOfferingId,")
        append("usagePrice=$usagePrice")
        append(")")
    }

    /**
     * This folds the field hashes with the factor 31, and a null field adds 0. The Int math wraps
     * on overflow. Example: with only duration=3 set, the result is 0, then 3, then 3 is
     * multiplied by 31 six more times, giving 2662511043, which wraps to -1632456253.
     */
    override fun hashCode(): kotlin.Int {
        var result = cacheNodeType?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (fixedPrice?.hashCode() ?: 0)
        result = 31 * result + (offeringType?.hashCode() ?: 0)
        result = 31 * result + (productDescription?.hashCode() ?: 0)
        result = 31 * result + (recurringCharges?.hashCode() ?: 0)
        result = 31 * result + (reservedCacheNodesOfferingId?.hashCode() ?: 0)
        result = 31 * result + (usagePrice?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReservedCacheNodesOffering

        if (cacheNodeType != other.cacheNodeType) return false
        if (duration != other.duration) return false
        if (fixedPrice != other.fixedPrice) return false
        if (offeringType != other.offeringType) return false
        if (productDescription != other.productDescription) return false
        // List equality is element by element and in order. The same charges listed in a different
        // order make two offerings unequal.
        if (recurringCharges != other.recurringCharges) return false
        if (reservedCacheNodesOfferingId != other.reservedCacheNodesOfferingId) return false
        if (usagePrice != other.usagePrice) return false

        return true
    }

    /**
     * The block works on a Builder that starts from this object's values. Fields the block does
     * not touch keep their current values in the new offering.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReservedCacheNodesOffering = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheNodeType: kotlin.String? = null
        public var duration: kotlin.Int? = null
        public var fixedPrice: kotlin.Double? = null
        public var offeringType: kotlin.String? = null
        public var productDescription: kotlin.String? = null
        public var recurringCharges: List<RecurringCharge>? = null
        public var reservedCacheNodesOfferingId: kotlin.String? = null
        public var usagePrice: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        // This assigns each field straight from x, so the new Builder and x share the
        // recurringCharges list.
        @PublishedApi
        internal constructor(x: ReservedCacheNodesOffering) : this() {
            this.cacheNodeType = x.cacheNodeType
            this.duration = x.duration
            this.fixedPrice = x.fixedPrice
            this.offeringType = x.offeringType
            this.productDescription = x.productDescription
            this.recurringCharges = x.recurringCharges
            this.reservedCacheNodesOfferingId = x.reservedCacheNodesOfferingId
            this.usagePrice = x.usagePrice
        }

        @PublishedApi
        internal fun build(): ReservedCacheNodesOffering = ReservedCacheNodesOffering(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
