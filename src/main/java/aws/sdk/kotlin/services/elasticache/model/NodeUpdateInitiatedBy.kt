/*
 * Maps the wire strings for who started a node update to typed values. Each of the two known
 * singletons carries a fixed lowercase string, and fromValue wraps any other string in an
 * SdkUnknown that keeps it.
 */
package aws.sdk.kotlin.services.elasticache.model

public sealed class NodeUpdateInitiatedBy {
    public abstract val value: kotlin.String

    public object System : NodeUpdateInitiatedBy() {
        override val value: kotlin.String = "system"
        override fun toString(): kotlin.String = "System"
    }

    public object Customer : NodeUpdateInitiatedBy() {
        override val value: kotlin.String = "customer"
        override fun toString(): kotlin.String = "Customer"
    }

    public data class SdkUnknown(override val value: kotlin.String) : NodeUpdateInitiatedBy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "System" gives SdkUnknown("System") and not
         * System.
         */
        public fun fromValue(value: kotlin.String): NodeUpdateInitiatedBy = when (value) {
            "system" -> System
            "customer" -> Customer
            else -> SdkUnknown(value)
        }
    }
}
