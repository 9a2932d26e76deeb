/*
 * Turns the network type strings "ipv4", "ipv6" and "dual_stack" into singleton objects and back
 * through value. toString gives the Kotlin name rather than the wire form, so callers that need
 * the wire string must read value.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class NetworkType {
    public abstract val value: kotlin.String

    public object Ipv4 : NetworkType() {
        override val value: kotlin.String = "ipv4"
        override fun toString(): kotlin.String = "Ipv4"
    }

    public object Ipv6 : NetworkType() {
        override val value: kotlin.String = "ipv6"
        override fun toString(): kotlin.String = "Ipv6"
    }

    public object DualStack : NetworkType() {
        override val value: kotlin.String = "dual_stack"
        override fun toString(): kotlin.String = "DualStack"
    }

    /**
     * This is a data class, so two SdkUnknown values holding the same string are equal. fromValue
     * builds a new instance for every unmatched string, whereas each known string maps to one
     * shared object.
     */
    public data class SdkUnknown(override val value: kotlin.String) : NetworkType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): NetworkType = when (value) {
            "ipv4" -> Ipv4
            "ipv6" -> Ipv6
            "dual_stack" -> DualStack
            else -> SdkUnknown(value)
        }
    }
}
