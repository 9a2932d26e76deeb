/*
 * Represents the zone mode as two known wire strings, "single-az" and "cross-az", with SdkUnknown
 * keeping any other string as received.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class AzMode {
    public abstract val value: kotlin.String

    public object SingleAz : AzMode() {
        override val value: kotlin.String = "single-az"
        override fun toString(): kotlin.String = "SingleAz"
    }

    public object CrossAz : AzMode() {
        override val value: kotlin.String = "cross-az"
        override fun toString(): kotlin.String = "CrossAz"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AzMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any other input, such as "SINGLE-AZ", becomes SdkUnknown with that text kept as value,
         * so reading value back returns the original string.
         */
        public fun fromValue(value: kotlin.String): AzMode = when (value) {
            "single-az" -> SingleAz
            "cross-az" -> CrossAz
            else -> SdkUnknown(value)
        }
    }
}
