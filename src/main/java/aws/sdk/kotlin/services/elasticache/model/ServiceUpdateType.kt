/*
 * Maps the one known update-type string to a singleton and wraps any other string in SdkUnknown,
 * so fromValue never fails.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class ServiceUpdateType {
    public abstract val value: kotlin.String

    public object SecurityUpdate : ServiceUpdateType() {
        override val value: kotlin.String = "security-update"
        override fun toString(): kotlin.String = "SecurityUpdate"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ServiceUpdateType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only "security-update" matches; "Security-Update" becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ServiceUpdateType = when (value) {
            "security-update" -> SecurityUpdate
            else -> SdkUnknown(value)
        }
    }
}
