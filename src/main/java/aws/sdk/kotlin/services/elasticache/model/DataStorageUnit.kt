/*
 * Maps the storage unit string to the Gb singleton and keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class DataStorageUnit {
    public abstract val value: kotlin.String

    public object Gb : DataStorageUnit() {
        override val value: kotlin.String = "GB"
        override fun toString(): kotlin.String = "Gb"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DataStorageUnit() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive, so "gb" does not match Gb and becomes SdkUnknown("gb").
         */
        public fun fromValue(value: kotlin.String): DataStorageUnit = when (value) {
            "GB" -> Gb
            else -> SdkUnknown(value)
        }
    }
}
