/*
 * Maps the two known transit encryption strings to objects and keeps any other string in
 * SdkUnknown, so parsing never fails on an unrecognised value.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class TransitEncryptionMode {
    public abstract val value: kotlin.String

    public object Preferred : TransitEncryptionMode() {
        override val value: kotlin.String = "preferred"
        override fun toString(): kotlin.String = "Preferred"
    }

    public object Required : TransitEncryptionMode() {
        override val value: kotlin.String = "required"
        override fun toString(): kotlin.String = "Required"
    }

    public data class SdkUnknown(override val value: kotlin.String) : TransitEncryptionMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive: "required" returns Required, while "Required" returns
         * SdkUnknown("Required").
         */
        public fun fromValue(value: kotlin.String): TransitEncryptionMode = when (value) {
            "preferred" -> Preferred
            "required" -> Required
            else -> SdkUnknown(value)
        }
    }
}
