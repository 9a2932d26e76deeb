/*
 * Maps authentication-type strings to singleton objects and keeps any unrecognised string in
 * SdkUnknown, so no value is lost.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class InputAuthenticationType {
    /**
     * The string form of the case; toString returns the Kotlin name instead, so read value
     * wherever the text itself is needed.
     */
    public abstract val value: kotlin.String

    public object Password : InputAuthenticationType() {
        override val value: kotlin.String = "password"
        override fun toString(): kotlin.String = "Password"
    }

    public object NoPasswordRequired : InputAuthenticationType() {
        override val value: kotlin.String = "no-password-required"
        override fun toString(): kotlin.String = "NoPasswordRequired"
    }

    public object Iam : InputAuthenticationType() {
        override val value: kotlin.String = "iam"
        override fun toString(): kotlin.String = "Iam"
    }

    /**
     * A data class, so two unknowns with the same value string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InputAuthenticationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches exactly and case-sensitively: "iam" yields Iam, but "IAM" yields
         * SdkUnknown("IAM"), whose value stays "IAM".
         */
        public fun fromValue(value: kotlin.String): InputAuthenticationType = when (value) {
            "password" -> Password
            "no-password-required" -> NoPasswordRequired
            "iam" -> Iam
            else -> SdkUnknown(value)
        }
    }
}
