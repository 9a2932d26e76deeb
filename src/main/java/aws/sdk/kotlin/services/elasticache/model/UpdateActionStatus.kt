/*
 * Maps the status strings of an update action to a closed set of singleton values, and keeps any
 * string it does not recognise instead of failing. Each known status is an object whose value is
 * the exact lowercase, hyphenated text used on the wire, while its toString gives the Kotlin name.
 * fromValue in the companion turns text back into a status.
 */
package aws.sdk.kotlin.services.elasticache.model

/**
 * The class is sealed, so a when over its subtypes can be exhaustive without an else branch, as
 * long as SdkUnknown is handled too.
 */
public sealed class UpdateActionStatus {
    /**
     * This is the exact string exchanged with the service. fromValue below must list the same
     * strings, or a round trip of a known status would come back as SdkUnknown.
     */
    public abstract val value: kotlin.String

    public object Complete : UpdateActionStatus() {
        override val value: kotlin.String = "complete"
        override fun toString(): kotlin.String = "Complete"
    }

    public object InProgress : UpdateActionStatus() {
        override val value: kotlin.String = "in-progress"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object NotApplicable : UpdateActionStatus() {
        override val value: kotlin.String = "not-applicable"
        override fun toString(): kotlin.String = "NotApplicable"
    }

    public object NotApplied : UpdateActionStatus() {
        override val value: kotlin.String = "not-applied"
        override fun toString(): kotlin.String = "NotApplied"
    }

    public object Scheduled : UpdateActionStatus() {
        override val value: kotlin.String = "scheduled"
        override fun toString(): kotlin.String = "Scheduled"
    }

    public object Scheduling : UpdateActionStatus() {
        override val value: kotlin.String = "scheduling"
        override fun toString(): kotlin.String = "Scheduling"
    }

    public object Stopped : UpdateActionStatus() {
        override val value: kotlin.String = "stopped"
        override fun toString(): kotlin.String = "Stopped"
    }

    public object Stopping : UpdateActionStatus() {
        override val value: kotlin.String = "stopping"
        override fun toString(): kotlin.String = "Stopping"
    }

    public object WaitingToStart : UpdateActionStatus() {
        override val value: kotlin.String = "waiting-to-start"
        override fun toString(): kotlin.String = "WaitingToStart"
    }

    /**
     * Holds a status string that matches no known object, so a new value from the server survives
     * a round trip. As a data class, two instances with the same text are equal. For example,
     * fromValue("paused") gives SdkUnknown("paused"), whose value is "paused" again.
     */
    public data class SdkUnknown(override val value: kotlin.String) : UpdateActionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "Complete" or an empty string falls through to
         * SdkUnknown rather than Complete.
         */
        public fun fromValue(value: kotlin.String): UpdateActionStatus = when (value) {
            "complete" -> Complete
            "in-progress" -> InProgress
            "not-applicable" -> NotApplicable
            "not-applied" -> NotApplied
            "scheduled" -> Scheduled
            "scheduling" -> Scheduling
            "stopped" -> Stopped
            "stopping" -> Stopping
            "waiting-to-start" -> WaitingToStart
            else -> SdkUnknown(value)
        }
    }
}
