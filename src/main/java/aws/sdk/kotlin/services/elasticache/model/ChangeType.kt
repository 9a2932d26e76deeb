/*
 * Maps the wire strings for a change type to singleton objects. Any other string is kept in
 * SdkUnknown, so new values survive a round trip through value.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class ChangeType {
    public abstract val value: kotlin.String

    public object Immediate : ChangeType() {
        override val value: kotlin.String = "immediate"
        override fun toString(): kotlin.String = "Immediate"
    }

    public object RequiresReboot : ChangeType() {
        override val value: kotlin.String = "requires-reboot"
        override fun toString(): kotlin.String = "RequiresReboot"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ChangeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches exactly and case-sensitively, so "Immediate" becomes SdkUnknown("Immediate"),
         * not the Immediate object.
         */
        public fun fromValue(value: kotlin.String): ChangeType = when (value) {
            "immediate" -> Immediate
            "requires-reboot" -> RequiresReboot
            else -> SdkUnknown(value)
        }
    }
}
