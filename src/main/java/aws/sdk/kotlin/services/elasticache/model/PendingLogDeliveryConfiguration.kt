/*
 * Immutable record of a log delivery setting that has not been applied yet: log type, output
 * format, destination type and destination details, all optional. It follows the same Builder flow
 * as the other models, with invoke for a new value, copy for a modified one, and build passing the
 * Builder to the private constructor. Builder adds a nested DSL for destinationDetails, so callers
 * need not build that object separately.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PendingLogDeliveryConfiguration private constructor(builder: Builder) {
    public val destinationDetails: DestinationDetails? = builder.destinationDetails
    public val destinationType: DestinationType? = builder.destinationType
    public val logFormat: LogFormat? = builder.logFormat
    public val logType: LogType? = builder.logType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PendingLogDeliveryConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PendingLogDeliveryConfiguration(")
        append("destinationDetails=$destinationDetails,")
        append("destinationType=$destinationType,")
        append("logFormat=$logFormat,")
        append("logType=$logType")
        append(")")
    }

    /**
     * Hashes all four fields in declaration order with 31 as the multiplier and 0 for null,
     * matching the fields that equals compares.
     */
    override fun hashCode(): kotlin.Int {
        var result = destinationDetails?.hashCode() ?: 0
        result = 31 * result + (destinationType?.hashCode() ?: 0)
        result = 31 * result + (logFormat?.hashCode() ?: 0)
        result = 31 * result + (logType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PendingLogDeliveryConfiguration

        if (destinationDetails != other.destinationDetails) return false
        if (destinationType != other.destinationType) return false
        if (logFormat != other.logFormat) return false
        if (logType != other.logType) return false

        return true
    }

    /**
     * The block runs on a Builder that already holds this instance's four fields. Calling
     * destinationDetails { } there replaces the old details with a newly built object and does not
     * edit the old one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PendingLogDeliveryConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinationDetails: DestinationDetails? = null
        public var destinationType: DestinationType? = null
        public var logFormat: LogFormat? = null
        public var logType: LogType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PendingLogDeliveryConfiguration) : this() {
            this.destinationDetails = x.destinationDetails
            this.destinationType = x.destinationType
            this.logFormat = x.logFormat
            this.logType = x.logType
        }

        @PublishedApi
        internal fun build(): PendingLogDeliveryConfiguration = PendingLogDeliveryConfiguration(this)

        // Builds a DestinationDetails from the block through its companion invoke and stores it,
        // replacing any earlier value. If it is called twice, only the second result is kept.
        public fun destinationDetails(block: DestinationDetails.Builder.() -> kotlin.Unit) {
            this.destinationDetails = DestinationDetails.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
