/*
 * Turns the authentication type strings "password", "no-password" and "iam" into singleton
 * objects, with SdkUnknown keeping any other string.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class AuthenticationType {
    public abstract val value: kotlin.String

    public object Password : AuthenticationType() {
        override val value: kotlin.String = "password"
        override fun toString(): kotlin.String = "Password"
    }

    public object NoPassword : AuthenticationType() {
        override val value: kotlin.String = "no-password"
        override fun toString(): kotlin.String = "NoPassword"
    }

    public object Iam : AuthenticationType() {
        override val value: kotlin.String = "iam"
        override fun toString(): kotlin.String = "Iam"
    }

    /**
     * Equal whenever the wrapped strings are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AuthenticationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lowercase wire strings are matched exactly; passing the toString text "NoPassword"
         * yields SdkUnknown("NoPassword"), so round trips must use value.
         */
        public fun fromValue(value: kotlin.String): AuthenticationType = when (value) {
            "password" -> Password
            "no-password" -> NoPassword
            "iam" -> Iam
            else -> SdkUnknown(value)
        }
    }
}
