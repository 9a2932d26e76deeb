/*
 * Maps the log format strings json and text to two objects, and wraps any other string in
 * SdkUnknown, which keeps that string in value.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class LogFormat {
    public abstract val value: kotlin.String

    public object Json : LogFormat() {
        override val value: kotlin.String = "json"
        override fun toString(): kotlin.String = "Json"
    }

    public object Text : LogFormat() {
        override val value: kotlin.String = "text"
        override fun toString(): kotlin.String = "Text"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LogFormat() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is case-sensitive: fromValue("JSON") returns SdkUnknown("JSON"), whose value
         * is "JSON", not the Json object.
         */
        public fun fromValue(value: kotlin.String): LogFormat = when (value) {
            "json" -> Json
            "text" -> Text
            else -> SdkUnknown(value)
        }
    }
}
