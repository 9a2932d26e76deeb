/*
 * Represents the five known log delivery states as singleton objects, each with a lowercase string
 * in value, plus SdkUnknown for any other string. fromValue turns a string into one of these. For
 * the known states, equality is identity, since each is a single object.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class LogDeliveryConfigurationStatus {
    public abstract val value: kotlin.String

    public object Active : LogDeliveryConfigurationStatus() {
        override val value: kotlin.String = "active"
        /**
         * toString returns the object name, not value, so fromValue(Active.toString()) yields
         * SdkUnknown("Active"); use value when converting back.
         */
        override fun toString(): kotlin.String = "Active"
    }

    public object Disabling : LogDeliveryConfigurationStatus() {
        override val value: kotlin.String = "disabling"
        override fun toString(): kotlin.String = "Disabling"
    }

    public object Enabling : LogDeliveryConfigurationStatus() {
        override val value: kotlin.String = "enabling"
        override fun toString(): kotlin.String = "Enabling"
    }

    public object Error : LogDeliveryConfigurationStatus() {
        override val value: kotlin.String = "error"
        override fun toString(): kotlin.String = "Error"
    }

    public object Modifying : LogDeliveryConfigurationStatus() {
        override val value: kotlin.String = "modifying"
        override fun toString(): kotlin.String = "Modifying"
    }

    /**
     * Because this is a data class, two SdkUnknown instances holding the same string are equal and
     * hash alike.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LogDeliveryConfigurationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): LogDeliveryConfigurationStatus = when (value) {
            "active" -> Active
            "disabling" -> Disabling
            "enabling" -> Enabling
            "error" -> Error
            "modifying" -> Modifying
            else -> SdkUnknown(value)
        }
    }
}
