/*
 * Holds one page of reserved cache node offerings and the marker returned with it, as an immutable
 * value built through the nested Builder. Callers create it with the companion invoke block, or
 * derive a changed instance with copy. Both fill a Builder, then build passes it to the private
 * constructor, which reads each field once. equals, hashCode and toString all cover both fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeReservedCacheNodesOfferingsResponse private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    /**
     * The list reference from the builder is kept as is, not copied, so later changes to a mutable
     * list passed in show through here.
     */
    public val reservedCacheNodesOfferings: List<ReservedCacheNodesOffering>? = builder.reservedCacheNodesOfferings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeReservedCacheNodesOfferingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeReservedCacheNodesOfferingsResponse(")
        append("marker=$marker,")
        append("reservedCacheNodesOfferings=$reservedCacheNodesOfferings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields count as 0, so with both fields null the hash is 0. With only a marker set,
        // the hash is 31 times the marker's hash, wrapping on Int overflow.
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (reservedCacheNodesOfferings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeReservedCacheNodesOfferingsResponse

        if (marker != other.marker) return false
        if (reservedCacheNodesOfferings != other.reservedCacheNodesOfferings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeReservedCacheNodesOfferingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var reservedCacheNodesOfferings: List<ReservedCacheNodesOffering>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeReservedCacheNodesOfferingsResponse) : this() {
            this.marker = x.marker
            this.reservedCacheNodesOfferings = x.reservedCacheNodesOfferings
        }

        @PublishedApi
        internal fun build(): DescribeReservedCacheNodesOfferingsResponse = DescribeReservedCacheNodesOfferingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
