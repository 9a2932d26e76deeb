/*
 * Carries seven nullable request fields (two Instants, two Ints, two Strings and a SourceType) as
 * an immutable value. Instances come only from Builder.build, reached through the companion invoke
 * or through copy, which seeds the builder from this instance. equals, hashCode and toString visit
 * the fields in declared order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeEventsRequest private constructor(builder: Builder) {
    /**
     * build does no cross-field checks. startTime, endTime and duration may all be set together,
     * in any relation, or all left null.
     */
    public val duration: kotlin.Int? = builder.duration
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    public val marker: kotlin.String? = builder.marker
    public val maxRecords: kotlin.Int? = builder.maxRecords
    public val sourceIdentifier: kotlin.String? = builder.sourceIdentifier
    public val sourceType: SourceType? = builder.sourceType
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEventsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeEventsRequest(")
        append("duration=$duration,")
        append("endTime=$endTime,")
        append("marker=$marker,")
        append("maxRecords=$maxRecords,")
        append("sourceIdentifier=$sourceIdentifier,")
        append("sourceType=$sourceType,")
        append("startTime=$startTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds fields as result = 31 * result + h, with null adding 0. Only sourceType set, hash
        // h: the sixth step gives h, and the startTime step makes it 31 * h.
        var result = duration?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (maxRecords?.hashCode() ?: 0)
        result = 31 * result + (sourceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requests match only when every field matches. A null field never equals a set one, and
        // the Instants are compared by their own equals.
        if (other == null || this::class != other::class) return false

        other as DescribeEventsRequest

        if (duration != other.duration) return false
        if (endTime != other.endTime) return false
        if (marker != other.marker) return false
        if (maxRecords != other.maxRecords) return false
        if (sourceIdentifier != other.sourceIdentifier) return false
        if (sourceType != other.sourceType) return false
        if (startTime != other.startTime) return false

        return true
    }

    /**
     * Every current field is carried into the new builder, so block changes only what it assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeEventsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var duration: kotlin.Int? = null
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var marker: kotlin.String? = null
        public var maxRecords: kotlin.Int? = null
        public var sourceIdentifier: kotlin.String? = null
        public var sourceType: SourceType? = null
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEventsRequest) : this() {
            this.duration = x.duration
            this.endTime = x.endTime
            this.marker = x.marker
            this.maxRecords = x.maxRecords
            this.sourceIdentifier = x.sourceIdentifier
            this.sourceType = x.sourceType
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): DescribeEventsRequest = DescribeEventsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
