/*
 * Maps destination type wire strings to singleton objects, keeping any unrecognised string in
 * SdkUnknown so no input is lost.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class DestinationType {
    public abstract val value: kotlin.String

    public object CloudwatchLogs : DestinationType() {
        override val value: kotlin.String = "cloudwatch-logs"
        override fun toString(): kotlin.String = "CloudwatchLogs"
    }

    public object KinesisFirehose : DestinationType() {
        override val value: kotlin.String = "kinesis-firehose"
        override fun toString(): kotlin.String = "KinesisFirehose"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DestinationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive. "cloudwatch-logs" gives CloudwatchLogs, while
         * "CloudWatch-Logs" gives SdkUnknown holding that string, whose value returns it
         * unchanged.
         */
        public fun fromValue(value: kotlin.String): DestinationType = when (value) {
            "cloudwatch-logs" -> CloudwatchLogs
            "kinesis-firehose" -> KinesisFirehose
            else -> SdkUnknown(value)
        }
    }
}
