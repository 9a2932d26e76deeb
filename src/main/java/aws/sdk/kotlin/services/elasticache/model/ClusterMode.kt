/*
 * Represents the cluster mode setting as three known singletons plus SdkUnknown for any other
 * string. Each case exposes the raw string in value.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class ClusterMode {
    public abstract val value: kotlin.String

    public object Enabled : ClusterMode() {
        override val value: kotlin.String = "enabled"
        /**
         * toString gives the object name, not the wire string, so use value when sending it.
         */
        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : ClusterMode() {
        override val value: kotlin.String = "disabled"
        override fun toString(): kotlin.String = "Disabled"
    }

    public object Compatible : ClusterMode() {
        override val value: kotlin.String = "compatible"
        override fun toString(): kotlin.String = "Compatible"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ClusterMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any other spelling, such as "Enabled" with a capital letter, becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ClusterMode = when (value) {
            "enabled" -> Enabled
            "disabled" -> Disabled
            "compatible" -> Compatible
            else -> SdkUnknown(value)
        }
    }
}
