/*
 * Turns the pending automatic-failover wire string into Enabled or Disabled and wraps anything
 * else, such as "enabling" or an uppercase "ENABLED", in SdkUnknown with the string kept. As a
 * result fromValue never throws, and value returns the text as received.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class PendingAutomaticFailoverStatus {
    public abstract val value: kotlin.String

    public object Enabled : PendingAutomaticFailoverStatus() {
        override val value: kotlin.String = "enabled"
        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : PendingAutomaticFailoverStatus() {
        override val value: kotlin.String = "disabled"
        override fun toString(): kotlin.String = "Disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PendingAutomaticFailoverStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): PendingAutomaticFailoverStatus = when (value) {
            "enabled" -> Enabled
            "disabled" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
