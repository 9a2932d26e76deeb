/*
 * Maps the IP discovery mode strings ipv4 and ipv6 to fixed objects, and keeps any other string as
 * SdkUnknown so that unknown values survive instead of failing.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class IpDiscovery {
    public abstract val value: kotlin.String

    public object Ipv4 : IpDiscovery() {
        override val value: kotlin.String = "ipv4"
        override fun toString(): kotlin.String = "Ipv4"
    }

    public object Ipv6 : IpDiscovery() {
        override val value: kotlin.String = "ipv6"
        override fun toString(): kotlin.String = "Ipv6"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IpDiscovery() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("IPv6") gives SdkUnknown("IPv6"), not
         * Ipv6.
         */
        public fun fromValue(value: kotlin.String): IpDiscovery = when (value) {
            "ipv4" -> Ipv4
            "ipv6" -> Ipv6
            else -> SdkUnknown(value)
        }
    }
}
