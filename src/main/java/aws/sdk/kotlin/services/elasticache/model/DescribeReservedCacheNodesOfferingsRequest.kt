/*
 * Carries seven nullable request fields as an immutable value, built only through Builder.build
 * from the companion invoke or from copy, which seeds the builder from this instance. build checks
 * nothing, so any subset of fields may be set. equals, hashCode and toString visit the fields in
 * declared order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeReservedCacheNodesOfferingsRequest private constructor(builder: Builder) {
    public val cacheNodeType: kotlin.String? = builder.cacheNodeType
    /**
     * A String here, stored exactly as given with no parsing or format check.
     */
    public val duration: kotlin.String? = builder.duration
    public val marker: kotlin.String? = builder.marker
    /**
     * Passed through untouched, whether null, zero or negative.
     */
    public val maxRecords: kotlin.Int? = builder.maxRecords
    public val offeringType: kotlin.String? = builder.offeringType
    public val productDescription: kotlin.String? = builder.productDescription
    public val reservedCacheNodesOfferingId: kotlin.String? = builder.reservedCacheNodesOfferingId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeReservedCacheNodesOfferingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeReservedCacheNodesOfferingsRequest(")
        append("cacheNodeType=$cacheNodeType,")
        append("duration=$duration,")
        append("marker=$marker,")
        append("maxRecords=$maxRecords,")
        append("offeringType=$offeringType,")
        append("productDescription=$productDescription,")
        append("reservedCacheNodesOfferingId=$reservedCacheNodesOfferingId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example with only maxRecords = 10: the first three steps give 0, maxRecords gives 10,
        // then the three trailing null fields multiply it to 310, 9610 and 297910.
        var result = cacheNodeType?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (maxRecords?.hashCode() ?: 0)
        result = 31 * result + (offeringType?.hashCode() ?: 0)
        result = 31 * result + (productDescription?.hashCode() ?: 0)
        result = 31 * result + (reservedCacheNodesOfferingId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another instance of this class can match, and every one of the seven fields must be
        // equal, with null matching only null.
        if (other == null || this::class != other::class) return false

        other as DescribeReservedCacheNodesOfferingsRequest

        if (cacheNodeType != other.cacheNodeType) return false
        if (duration != other.duration) return false
        if (marker != other.marker) return false
        if (maxRecords != other.maxRecords) return false
        if (offeringType != other.offeringType) return false
        if (productDescription != other.productDescription) return false
        if (reservedCacheNodesOfferingId != other.reservedCacheNodesOfferingId) return false

        return true
    }

    /**
     * A new builder receives all seven current fields before block runs. Omitting block gives an
     * equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeReservedCacheNodesOfferingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheNodeType: kotlin.String? = null
        public var duration: kotlin.String? = null
        public var marker: kotlin.String? = null
        public var maxRecords: kotlin.Int? = null
        public var offeringType: kotlin.String? = null
        public var productDescription: kotlin.String? = null
        public var reservedCacheNodesOfferingId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeReservedCacheNodesOfferingsRequest) : this() {
            this.cacheNodeType = x.cacheNodeType
            this.duration = x.duration
            this.marker = x.marker
            this.maxRecords = x.maxRecords
            this.offeringType = x.offeringType
            this.productDescription = x.productDescription
            this.reservedCacheNodesOfferingId = x.reservedCacheNodesOfferingId
        }

        @PublishedApi
        internal fun build(): DescribeReservedCacheNodesOfferingsRequest = DescribeReservedCacheNodesOfferingsRequest(this)

        // Returns the same builder, leaving every field as it was.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
