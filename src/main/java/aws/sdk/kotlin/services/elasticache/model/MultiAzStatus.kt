/*
 * Maps the wire strings "enabled" and "disabled" to typed singleton objects and back through
 * value. Any other string is kept in SdkUnknown, so an unrecognised value survives a round trip
 * through fromValue and value.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class MultiAzStatus {
    public abstract val value: kotlin.String

    public object Enabled : MultiAzStatus() {
        override val value: kotlin.String = "enabled"
        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : MultiAzStatus() {
        override val value: kotlin.String = "disabled"
        override fun toString(): kotlin.String = "Disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MultiAzStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "Enabled" yields SdkUnknown("Enabled"), not
         * Enabled.
         */
        public fun fromValue(value: kotlin.String): MultiAzStatus = when (value) {
            "enabled" -> Enabled
            "disabled" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
