/*
 * Holds six optional log delivery settings (destination details and type, log format, log type, a
 * message and a status) as an immutable value. All values come from a Builder through invoke or
 * copy, and the private constructor reads each builder field once. equals, hashCode and toString
 * each walk the fields in the same declared order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogDeliveryConfiguration private constructor(builder: Builder) {
    public val destinationDetails: DestinationDetails? = builder.destinationDetails
    public val destinationType: DestinationType? = builder.destinationType
    public val logFormat: LogFormat? = builder.logFormat
    public val logType: LogType? = builder.logType
    public val message: kotlin.String? = builder.message
    public val status: LogDeliveryConfigurationStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LogDeliveryConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LogDeliveryConfiguration(")
        append("destinationDetails=$destinationDetails,")
        append("destinationType=$destinationType,")
        append("logFormat=$logFormat,")
        append("logType=$logType,")
        append("message=$message,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields with the usual multiply-by-31 scheme, where a null counts as 0. For
        // example, if only logType is set with hash h, the later null message and status turn the
        // result into 31 * 31 * h = 961h.
        var result = destinationDetails?.hashCode() ?: 0
        result = 31 * result + (destinationType?.hashCode() ?: 0)
        result = 31 * result + (logFormat?.hashCode() ?: 0)
        result = 31 * result + (logType?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogDeliveryConfiguration

        if (destinationDetails != other.destinationDetails) return false
        if (destinationType != other.destinationType) return false
        if (logFormat != other.logFormat) return false
        if (logType != other.logType) return false
        if (message != other.message) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts a builder that holds every field of this instance, lets the block overwrite some of
     * them, and builds a new object; this instance is not modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LogDeliveryConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinationDetails: DestinationDetails? = null
        public var destinationType: DestinationType? = null
        public var logFormat: LogFormat? = null
        public var logType: LogType? = null
        public var message: kotlin.String? = null
        public var status: LogDeliveryConfigurationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LogDeliveryConfiguration) : this() {
            this.destinationDetails = x.destinationDetails
            this.destinationType = x.destinationType
            this.logFormat = x.logFormat
            this.logType = x.logType
            this.message = x.message
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): LogDeliveryConfiguration = LogDeliveryConfiguration(this)

        // Builds the details through DestinationDetails.invoke and assigns them, so any earlier
        // destinationDetails is overwritten and is not passed to the block.
        public fun destinationDetails(block: DestinationDetails.Builder.() -> kotlin.Unit) {
            this.destinationDetails = DestinationDetails.invoke(block)
        }

        // Has no checks and returns this builder untouched, so missing fields stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
