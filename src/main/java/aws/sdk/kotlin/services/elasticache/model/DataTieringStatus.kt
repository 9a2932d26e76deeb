/*
 * Turns a data tiering status string into Enabled, Disabled or an SdkUnknown wrapper, and gives
 * the string back through value.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class DataTieringStatus {
    public abstract val value: kotlin.String

    public object Enabled : DataTieringStatus() {
        override val value: kotlin.String = "enabled"
        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : DataTieringStatus() {
        override val value: kotlin.String = "disabled"
        override fun toString(): kotlin.String = "Disabled"
    }

    /**
     * A data class, so two SdkUnknown instances holding the same string are equal, while each
     * known case is a single object instance.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DataTieringStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DataTieringStatus = when (value) {
            "enabled" -> Enabled
            "disabled" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
