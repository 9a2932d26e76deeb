/*
 * Pairs a nullable list of Event with a nullable marker in an immutable value, made only through
 * Builder.build from the companion invoke or copy. equals and hashCode use both fields in declared
 * order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeEventsResponse private constructor(builder: Builder) {
    public val events: List<Event>? = builder.events
    public val marker: kotlin.String? = builder.marker

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEventsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeEventsResponse(")
        append("events=$events,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Worked example: events null and marker "a" give 0 first, then 31 * 0 + 97 = 97, because
        // a one-character String hashes to its char code.
        var result = events?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEventsResponse

        // List equality is element by element in order, so the same events in a different order
        // are not equal.
        if (events != other.events) return false
        if (marker != other.marker) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeEventsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var events: List<Event>? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEventsResponse) : this() {
            this.events = x.events
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): DescribeEventsResponse = DescribeEventsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
