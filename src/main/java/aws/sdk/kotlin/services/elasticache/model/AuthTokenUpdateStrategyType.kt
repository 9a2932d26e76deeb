/*
 * Represents the auth token update strategy as one object per known wire string, SET, ROTATE or
 * DELETE, plus SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class AuthTokenUpdateStrategyType {
    /**
     * Holds the wire string, which differs from toString: Set.value is "SET" while its toString is
     * "Set".
     */
    public abstract val value: kotlin.String

    public object Set : AuthTokenUpdateStrategyType() {
        override val value: kotlin.String = "SET"
        override fun toString(): kotlin.String = "Set"
    }

    public object Rotate : AuthTokenUpdateStrategyType() {
        override val value: kotlin.String = "ROTATE"
        override fun toString(): kotlin.String = "Rotate"
    }

    public object Delete : AuthTokenUpdateStrategyType() {
        override val value: kotlin.String = "DELETE"
        override fun toString(): kotlin.String = "Delete"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AuthTokenUpdateStrategyType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The lookup is case-sensitive, so "Rotate" becomes SdkUnknown("Rotate"), not Rotate.
         */
        public fun fromValue(value: kotlin.String): AuthTokenUpdateStrategyType = when (value) {
            "SET" -> Set
            "ROTATE" -> Rotate
            "DELETE" -> Delete
            else -> SdkUnknown(value)
        }
    }
}
