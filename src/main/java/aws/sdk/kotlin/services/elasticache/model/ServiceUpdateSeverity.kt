/*
 * Turns a severity string into one of four singleton objects, or wraps any other string in
 * SdkUnknown, so value always gives back the text that was parsed.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class ServiceUpdateSeverity {
    public abstract val value: kotlin.String

    public object Critical : ServiceUpdateSeverity() {
        override val value: kotlin.String = "critical"
        /**
         * Returns the Kotlin name, not the wire text; value holds the text that fromValue accepts.
         */
        override fun toString(): kotlin.String = "Critical"
    }

    public object Important : ServiceUpdateSeverity() {
        override val value: kotlin.String = "important"
        override fun toString(): kotlin.String = "Important"
    }

    public object Low : ServiceUpdateSeverity() {
        override val value: kotlin.String = "low"
        override fun toString(): kotlin.String = "Low"
    }

    public object Medium : ServiceUpdateSeverity() {
        override val value: kotlin.String = "medium"
        override fun toString(): kotlin.String = "Medium"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ServiceUpdateSeverity() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "Critical" gives SdkUnknown("Critical"), not
         * Critical.
         */
        public fun fromValue(value: kotlin.String): ServiceUpdateSeverity = when (value) {
            "critical" -> Critical
            "important" -> Important
            "low" -> Low
            "medium" -> Medium
            else -> SdkUnknown(value)
        }
    }
}
