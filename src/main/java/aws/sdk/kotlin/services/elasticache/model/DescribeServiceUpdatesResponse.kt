/*
 * Wraps one page of service updates and the marker returned with it as an immutable value
 * assembled by the nested Builder. Creation goes through the companion invoke block or copy, each
 * filling a Builder and calling build. Equality and hashing cover both fields, so two responses
 * match only when the markers are equal and the lists are equal element by element.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeServiceUpdatesResponse private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val serviceUpdates: List<ServiceUpdate>? = builder.serviceUpdates

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeServiceUpdatesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeServiceUpdatesResponse(")
        append("marker=$marker,")
        append("serviceUpdates=$serviceUpdates")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (serviceUpdates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeServiceUpdatesResponse

        if (marker != other.marker) return false
        if (serviceUpdates != other.serviceUpdates) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeServiceUpdatesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var serviceUpdates: List<ServiceUpdate>? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder for copy by reading both fields of an existing response; the list
        // reference is carried over, not duplicated.
        @PublishedApi
        internal constructor(x: DescribeServiceUpdatesResponse) : this() {
            this.marker = x.marker
            this.serviceUpdates = x.serviceUpdates
        }

        @PublishedApi
        internal fun build(): DescribeServiceUpdatesResponse = DescribeServiceUpdatesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
