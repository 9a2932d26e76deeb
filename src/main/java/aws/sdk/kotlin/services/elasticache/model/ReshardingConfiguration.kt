/*
 * Pairs an ElastiCache node group id with a list of preferred availability zone names as an
 * immutable value. A Builder is filled through the companion invoke or copy, and build hands it to
 * the private constructor, which copies both fields once. Either field may be left null, since
 * build checks nothing. Equality and the hash use both fields in declared order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReshardingConfiguration private constructor(builder: Builder) {
    public val nodeGroupId: kotlin.String? = builder.nodeGroupId
    /**
     * The list order matters for equals and hashCode. copy shares this list object with the new
     * instance.
     */
    public val preferredAvailabilityZones: List<kotlin.String>? = builder.preferredAvailabilityZones

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReshardingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ReshardingConfiguration(")
        append("nodeGroupId=$nodeGroupId,")
        append("preferredAvailabilityZones=$preferredAvailabilityZones")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nodeGroupId?.hashCode() ?: 0
        // If nodeGroupId is null and the list is set, the result is 31*0 plus the list's hash,
        // which is just the list's hash. If both are null, the result is 0.
        result = 31 * result + (preferredAvailabilityZones?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReshardingConfiguration

        if (nodeGroupId != other.nodeGroupId) return false
        // This uses List equality, so ["a","b"] and ["b","a"] make two configurations unequal.
        if (preferredAvailabilityZones != other.preferredAvailabilityZones) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReshardingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nodeGroupId: kotlin.String? = null
        public var preferredAvailabilityZones: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReshardingConfiguration) : this() {
            // This copies both references as they are, so the Builder's list is the same object as
            // x's.
            this.nodeGroupId = x.nodeGroupId
            this.preferredAvailabilityZones = x.preferredAvailabilityZones
        }

        @PublishedApi
        internal fun build(): ReshardingConfiguration = ReshardingConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
