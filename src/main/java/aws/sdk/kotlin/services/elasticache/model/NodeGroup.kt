/*
 * Holds one node group's id, member list, primary and reader endpoints, slots and status as
 * read-only nullable fields, taken from a Builder at construction. New values come from the
 * companion invoke, which applies a DSL block to an empty Builder, or from copy, which seeds the
 * Builder from an existing instance before the block runs. Both paths end in build. Equality,
 * hashing and toString cover all six fields in the same order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor makes Builder.build the only way to create an instance. Fields are read
 * once, so later assignments on the Builder do not affect a NodeGroup that is already built.
 */
public class NodeGroup private constructor(builder: Builder) {
    public val nodeGroupId: kotlin.String? = builder.nodeGroupId
    public val nodeGroupMembers: List<NodeGroupMember>? = builder.nodeGroupMembers
    public val primaryEndpoint: Endpoint? = builder.primaryEndpoint
    public val readerEndpoint: Endpoint? = builder.readerEndpoint
    public val slots: kotlin.String? = builder.slots
    public val status: kotlin.String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NodeGroup = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NodeGroup(")
        append("nodeGroupId=$nodeGroupId,")
        append("nodeGroupMembers=$nodeGroupMembers,")
        append("primaryEndpoint=$primaryEndpoint,")
        append("readerEndpoint=$readerEndpoint,")
        append("slots=$slots,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds each field as 31 * result + hash, with null counting as 0. An instance with every
     * field null hashes to 0, and one with only nodeGroupId "a" hashes to 97 times 31 to the fifth
     * power.
     */
    override fun hashCode(): kotlin.Int {
        var result = nodeGroupId?.hashCode() ?: 0
        result = 31 * result + (nodeGroupMembers?.hashCode() ?: 0)
        result = 31 * result + (primaryEndpoint?.hashCode() ?: 0)
        result = 31 * result + (readerEndpoint?.hashCode() ?: 0)
        result = 31 * result + (slots?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NodeGroup

        if (nodeGroupId != other.nodeGroupId) return false
        // List equality is element-wise, so members compare through NodeGroupMember.equals. A null
        // list and an empty list are not equal.
        if (nodeGroupMembers != other.nodeGroupMembers) return false
        if (primaryEndpoint != other.primaryEndpoint) return false
        if (readerEndpoint != other.readerEndpoint) return false
        if (slots != other.slots) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NodeGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nodeGroupId: kotlin.String? = null
        public var nodeGroupMembers: List<NodeGroupMember>? = null
        public var primaryEndpoint: Endpoint? = null
        public var readerEndpoint: Endpoint? = null
        public var slots: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NodeGroup) : this() {
            this.nodeGroupId = x.nodeGroupId
            // The list reference is assigned, not duplicated, so a copy and its source point at
            // the same member list.
            this.nodeGroupMembers = x.nodeGroupMembers
            this.primaryEndpoint = x.primaryEndpoint
            this.readerEndpoint = x.readerEndpoint
            this.slots = x.slots
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): NodeGroup = NodeGroup(this)

        // Builds the Endpoint through its own DSL and replaces any endpoint set earlier.
        // readerEndpoint below works the same way.
        public fun primaryEndpoint(block: Endpoint.Builder.() -> kotlin.Unit) {
            this.primaryEndpoint = Endpoint.invoke(block)
        }

        public fun readerEndpoint(block: Endpoint.Builder.() -> kotlin.Unit) {
            this.readerEndpoint = Endpoint.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
