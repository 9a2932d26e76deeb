/*
 * Pairs a node group id with a list of per-member update statuses, built through the Builder via
 * the companion invoke or copy. Equality and hashing cover both fields, with the list compared
 * element by element through NodeGroupMemberUpdateStatus.equals.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NodeGroupUpdateStatus private constructor(builder: Builder) {
    public val nodeGroupId: kotlin.String? = builder.nodeGroupId
    public val nodeGroupMemberUpdateStatus: List<NodeGroupMemberUpdateStatus>? = builder.nodeGroupMemberUpdateStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NodeGroupUpdateStatus = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NodeGroupUpdateStatus(")
        append("nodeGroupId=$nodeGroupId,")
        append("nodeGroupMemberUpdateStatus=$nodeGroupMemberUpdateStatus")
        append(")")
    }

    /**
     * Worked case: nodeGroupId "a" (hash 97) with a null list gives 31 * 97 + 0 = 3007. An empty
     * list instead adds the empty list's hash of 1, giving 3008.
     */
    override fun hashCode(): kotlin.Int {
        var result = nodeGroupId?.hashCode() ?: 0
        result = 31 * result + (nodeGroupMemberUpdateStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NodeGroupUpdateStatus

        if (nodeGroupId != other.nodeGroupId) return false
        if (nodeGroupMemberUpdateStatus != other.nodeGroupMemberUpdateStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NodeGroupUpdateStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nodeGroupId: kotlin.String? = null
        public var nodeGroupMemberUpdateStatus: List<NodeGroupMemberUpdateStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NodeGroupUpdateStatus) : this() {
            this.nodeGroupId = x.nodeGroupId
            // Shares the list instance with the source rather than duplicating it.
            this.nodeGroupMemberUpdateStatus = x.nodeGroupMemberUpdateStatus
        }

        @PublishedApi
        internal fun build(): NodeGroupUpdateStatus = NodeGroupUpdateStatus(this)

        // Returns the builder untouched, so a null list stays null and is not replaced by an empty
        // one.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
