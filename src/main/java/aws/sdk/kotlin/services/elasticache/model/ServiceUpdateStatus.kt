/*
 * Turns a status string into one of three singleton objects, or into SdkUnknown carrying the
 * unmatched text, so no input is rejected.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class ServiceUpdateStatus {
    public abstract val value: kotlin.String

    public object Available : ServiceUpdateStatus() {
        override val value: kotlin.String = "available"
        override fun toString(): kotlin.String = "Available"
    }

    public object Cancelled : ServiceUpdateStatus() {
        override val value: kotlin.String = "cancelled"
        override fun toString(): kotlin.String = "Cancelled"
    }

    public object Expired : ServiceUpdateStatus() {
        override val value: kotlin.String = "expired"
        override fun toString(): kotlin.String = "Expired"
    }

    /**
     * Data-class equality compares the text, but SdkUnknown("available") made directly is still
     * not equal to Available.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ServiceUpdateStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact, so " Expired" or "EXPIRED" ends up as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ServiceUpdateStatus = when (value) {
            "available" -> Available
            "cancelled" -> Cancelled
            "expired" -> Expired
            else -> SdkUnknown(value)
        }
    }
}
