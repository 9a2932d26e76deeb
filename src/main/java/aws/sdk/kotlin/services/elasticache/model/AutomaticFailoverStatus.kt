/*
 * Models the automatic failover status as a closed set of known wire strings plus an SdkUnknown
 * fallback, so values not listed here still parse instead of failing.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class AutomaticFailoverStatus {
    public abstract val value: kotlin.String

    public object Enabled : AutomaticFailoverStatus() {
        override val value: kotlin.String = "enabled"
        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : AutomaticFailoverStatus() {
        override val value: kotlin.String = "disabled"
        override fun toString(): kotlin.String = "Disabled"
    }

    public object Enabling : AutomaticFailoverStatus() {
        override val value: kotlin.String = "enabling"
        override fun toString(): kotlin.String = "Enabling"
    }

    public object Disabling : AutomaticFailoverStatus() {
        override val value: kotlin.String = "disabling"
        override fun toString(): kotlin.String = "Disabling"
    }

    /**
     * As a data class, two SdkUnknown instances are equal when their raw strings match, while the
     * known cases are single objects compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AutomaticFailoverStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "enabled" yields Enabled, but "Enabled" falls
         * through to SdkUnknown("Enabled").
         */
        public fun fromValue(value: kotlin.String): AutomaticFailoverStatus = when (value) {
            "enabled" -> Enabled
            "disabled" -> Disabled
            "enabling" -> Enabling
            "disabling" -> Disabling
            else -> SdkUnknown(value)
        }
    }
}
