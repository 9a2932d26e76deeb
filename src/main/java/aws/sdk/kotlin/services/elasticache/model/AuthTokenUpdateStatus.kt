/*
 * Maps auth token update status strings to fixed objects, keeping any unrecognized string in
 * SdkUnknown so no value is lost.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class AuthTokenUpdateStatus {
    public abstract val value: kotlin.String

    public object Setting : AuthTokenUpdateStatus() {
        override val value: kotlin.String = "SETTING"
        override fun toString(): kotlin.String = "Setting"
    }

    public object Rotating : AuthTokenUpdateStatus() {
        override val value: kotlin.String = "ROTATING"
        override fun toString(): kotlin.String = "Rotating"
    }

    /**
     * This is a data class, so two unknowns with the same value are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AuthTokenUpdateStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact: "setting" is not "SETTING" and yields SdkUnknown("setting").
         */
        public fun fromValue(value: kotlin.String): AuthTokenUpdateStatus = when (value) {
            "SETTING" -> Setting
            "ROTATING" -> Rotating
            else -> SdkUnknown(value)
        }
    }
}
