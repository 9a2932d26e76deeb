/*
 * Maps the six known status strings of a node update to singleton objects and keeps any other
 * string in an SdkUnknown, so an unexpected status is held instead of rejected. value holds the
 * hyphenated wire form, while toString gives the object name, and the two differ: InProgress.value
 * is "in-progress" but it prints as InProgress.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class NodeUpdateStatus {
    public abstract val value: kotlin.String

    public object NotApplied : NodeUpdateStatus() {
        override val value: kotlin.String = "not-applied"
        override fun toString(): kotlin.String = "NotApplied"
    }

    public object WaitingToStart : NodeUpdateStatus() {
        override val value: kotlin.String = "waiting-to-start"
        override fun toString(): kotlin.String = "WaitingToStart"
    }

    public object InProgress : NodeUpdateStatus() {
        override val value: kotlin.String = "in-progress"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Stopping : NodeUpdateStatus() {
        override val value: kotlin.String = "stopping"
        override fun toString(): kotlin.String = "Stopping"
    }

    public object Stopped : NodeUpdateStatus() {
        override val value: kotlin.String = "stopped"
        override fun toString(): kotlin.String = "Stopped"
    }

    public object Complete : NodeUpdateStatus() {
        override val value: kotlin.String = "complete"
        override fun toString(): kotlin.String = "Complete"
    }

    /**
     * As a data class, two SdkUnknown values holding the same string are equal, while the known
     * cases are singletons and compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : NodeUpdateStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only exact matches count, so "In-Progress" or "in_progress" falls to SdkUnknown, and
         * passing a known case's value back in returns that same object.
         */
        public fun fromValue(value: kotlin.String): NodeUpdateStatus = when (value) {
            "not-applied" -> NotApplied
            "waiting-to-start" -> WaitingToStart
            "in-progress" -> InProgress
            "stopping" -> Stopping
            "stopped" -> Stopped
            "complete" -> Complete
            else -> SdkUnknown(value)
        }
    }
}
