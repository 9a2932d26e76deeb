/*
 * Maps the hyphenated strings engine-log and slow-log to EngineLog and SlowLog, and keeps any
 * other string as SdkUnknown.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class LogType {
    public abstract val value: kotlin.String

    public object EngineLog : LogType() {
        override val value: kotlin.String = "engine-log"
        /**
         * The printed name differs from value: EngineLog prints as EngineLog, while its value is
         * engine-log, and only the latter is matched by fromValue.
         */
        override fun toString(): kotlin.String = "EngineLog"
    }

    public object SlowLog : LogType() {
        override val value: kotlin.String = "slow-log"
        override fun toString(): kotlin.String = "SlowLog"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LogType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): LogType = when (value) {
            "engine-log" -> EngineLog
            "slow-log" -> SlowLog
            else -> SdkUnknown(value)
        }
    }
}
