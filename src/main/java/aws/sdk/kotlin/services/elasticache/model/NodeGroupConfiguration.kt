/*
 * Describes the desired layout of a node group: its id, primary zone and outpost ARN, replica
 * zones, replica count, replica outpost ARNs and slots. Instances are read-only and are created
 * only through the Builder, either via the companion invoke on an empty Builder or via copy from
 * an existing one. No field is checked against another, so replicaCount need not match the replica
 * list sizes, and every field may be null.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NodeGroupConfiguration private constructor(builder: Builder) {
    public val nodeGroupId: kotlin.String? = builder.nodeGroupId
    public val primaryAvailabilityZone: kotlin.String? = builder.primaryAvailabilityZone
    public val primaryOutpostArn: kotlin.String? = builder.primaryOutpostArn
    public val replicaAvailabilityZones: List<kotlin.String>? = builder.replicaAvailabilityZones
    /**
     * Nullable boxed Int, so null means unset and differs from 0 in equals. Both null and 0 hash
     * to 0, yet they are not equal.
     */
    public val replicaCount: kotlin.Int? = builder.replicaCount
    public val replicaOutpostArns: List<kotlin.String>? = builder.replicaOutpostArns
    public val slots: kotlin.String? = builder.slots

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NodeGroupConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NodeGroupConfiguration(")
        append("nodeGroupId=$nodeGroupId,")
        append("primaryAvailabilityZone=$primaryAvailabilityZone,")
        append("primaryOutpostArn=$primaryOutpostArn,")
        append("replicaAvailabilityZones=$replicaAvailabilityZones,")
        append("replicaCount=$replicaCount,")
        append("replicaOutpostArns=$replicaOutpostArns,")
        append("slots=$slots")
        append(")")
    }

    /**
     * Combines the seven fields in declaration order with the factor 31. Swapping any two of these
     * lines changes the resulting hash values.
     */
    override fun hashCode(): kotlin.Int {
        var result = nodeGroupId?.hashCode() ?: 0
        result = 31 * result + (primaryAvailabilityZone?.hashCode() ?: 0)
        result = 31 * result + (primaryOutpostArn?.hashCode() ?: 0)
        result = 31 * result + (replicaAvailabilityZones?.hashCode() ?: 0)
        result = 31 * result + (replicaCount?.hashCode() ?: 0)
        result = 31 * result + (replicaOutpostArns?.hashCode() ?: 0)
        result = 31 * result + (slots?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NodeGroupConfiguration

        if (nodeGroupId != other.nodeGroupId) return false
        if (primaryAvailabilityZone != other.primaryAvailabilityZone) return false
        if (primaryOutpostArn != other.primaryOutpostArn) return false
        // Lists compare element by element in order, so the same zones listed in a different order
        // make two configurations unequal.
        if (replicaAvailabilityZones != other.replicaAvailabilityZones) return false
        if (replicaCount != other.replicaCount) return false
        if (replicaOutpostArns != other.replicaOutpostArns) return false
        if (slots != other.slots) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NodeGroupConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nodeGroupId: kotlin.String? = null
        public var primaryAvailabilityZone: kotlin.String? = null
        public var primaryOutpostArn: kotlin.String? = null
        public var replicaAvailabilityZones: List<kotlin.String>? = null
        public var replicaCount: kotlin.Int? = null
        public var replicaOutpostArns: List<kotlin.String>? = null
        public var slots: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NodeGroupConfiguration) : this() {
            this.nodeGroupId = x.nodeGroupId
            this.primaryAvailabilityZone = x.primaryAvailabilityZone
            this.primaryOutpostArn = x.primaryOutpostArn
            // Both string lists are assigned by reference, so copy does not duplicate them.
            this.replicaAvailabilityZones = x.replicaAvailabilityZones
            this.replicaCount = x.replicaCount
            this.replicaOutpostArns = x.replicaOutpostArns
            this.slots = x.slots
        }

        @PublishedApi
        internal fun build(): NodeGroupConfiguration = NodeGroupConfiguration(this)

        // Returns the builder unchanged, and no defaults are filled in for missing fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
