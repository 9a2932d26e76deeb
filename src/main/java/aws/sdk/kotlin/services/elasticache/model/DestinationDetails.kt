/*
 * Holds destination details for CloudWatch Logs and Kinesis Firehose, either of which may be null,
 * as an immutable value built through the nested Builder. Besides setting fields directly, the
 * Builder offers block functions that build each detail object through its own companion invoke
 * and store it. Nothing here requires exactly one destination, so both, one or neither are
 * accepted. Instances come from the companion invoke or from copy, which preloads the current
 * fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DestinationDetails private constructor(builder: Builder) {
    public val cloudWatchLogsDetails: CloudWatchLogsDestinationDetails? = builder.cloudWatchLogsDetails
    public val kinesisFirehoseDetails: KinesisFirehoseDestinationDetails? = builder.kinesisFirehoseDetails

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DestinationDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DestinationDetails(")
        append("cloudWatchLogsDetails=$cloudWatchLogsDetails,")
        append("kinesisFirehoseDetails=$kinesisFirehoseDetails")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cloudWatchLogsDetails?.hashCode() ?: 0
        result = 31 * result + (kinesisFirehoseDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DestinationDetails

        if (cloudWatchLogsDetails != other.cloudWatchLogsDetails) return false
        if (kinesisFirehoseDetails != other.kinesisFirehoseDetails) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DestinationDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudWatchLogsDetails: CloudWatchLogsDestinationDetails? = null
        public var kinesisFirehoseDetails: KinesisFirehoseDestinationDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DestinationDetails) : this() {
            this.cloudWatchLogsDetails = x.cloudWatchLogsDetails
            this.kinesisFirehoseDetails = x.kinesisFirehoseDetails
        }

        @PublishedApi
        internal fun build(): DestinationDetails = DestinationDetails(this)

        // Replaces any value already in cloudWatchLogsDetails with a new object built from the
        // block. Calling it twice keeps only the second result; nothing is merged.
        public fun cloudWatchLogsDetails(block: CloudWatchLogsDestinationDetails.Builder.() -> kotlin.Unit) {
            this.cloudWatchLogsDetails = CloudWatchLogsDestinationDetails.invoke(block)
        }

        // Works like the CloudWatch helper: each call builds a fresh object from the block and
        // overwrites the field.
        public fun kinesisFirehoseDetails(block: KinesisFirehoseDestinationDetails.Builder.() -> kotlin.Unit) {
            this.kinesisFirehoseDetails = KinesisFirehoseDestinationDetails.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
