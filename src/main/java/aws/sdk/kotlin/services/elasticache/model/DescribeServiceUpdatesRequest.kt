/*
 * Holds the optional marker, maxRecords and serviceUpdateName inputs for describing service
 * updates as an immutable value. Instances are made only by running a block on a Builder, through
 * the companion invoke or copy. build then passes the Builder to the private constructor, which
 * reads each field once. Nothing here checks ranges, so a zero or negative maxRecords is kept as
 * given.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeServiceUpdatesRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val maxRecords: kotlin.Int? = builder.maxRecords
    public val serviceUpdateName: kotlin.String? = builder.serviceUpdateName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeServiceUpdatesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeServiceUpdatesRequest(")
        append("marker=$marker,")
        append("maxRecords=$maxRecords,")
        append("serviceUpdateName=$serviceUpdateName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Order matters: marker is weighted by 31 squared, maxRecords by 31 and serviceUpdateName
        // by 1, so swapping values between fields changes the hash.
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (maxRecords?.hashCode() ?: 0)
        result = 31 * result + (serviceUpdateName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeServiceUpdatesRequest

        if (marker != other.marker) return false
        if (maxRecords != other.maxRecords) return false
        if (serviceUpdateName != other.serviceUpdateName) return false

        return true
    }

    /**
     * Calling copy with no block yields a new instance that is equal to this one but is not the
     * same object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeServiceUpdatesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxRecords: kotlin.Int? = null
        public var serviceUpdateName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeServiceUpdatesRequest) : this() {
            this.marker = x.marker
            this.maxRecords = x.maxRecords
            this.serviceUpdateName = x.serviceUpdateName
        }

        @PublishedApi
        internal fun build(): DescribeServiceUpdatesRequest = DescribeServiceUpdatesRequest(this)

        // Hands back this builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
