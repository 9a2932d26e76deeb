/*
 * Records one member of a node group: its cluster and node ids, current role, preferred zone and
 * outpost ARN, and read endpoint. The class has a private constructor, so values come from the
 * companion invoke or copy, both of which run a DSL block on a Builder and then call build.
 * equals, hashCode and toString all walk the six fields in the same order. currentRole is a plain
 * string rather than a typed value.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NodeGroupMember private constructor(builder: Builder) {
    public val cacheClusterId: kotlin.String? = builder.cacheClusterId
    public val cacheNodeId: kotlin.String? = builder.cacheNodeId
    public val currentRole: kotlin.String? = builder.currentRole
    public val preferredAvailabilityZone: kotlin.String? = builder.preferredAvailabilityZone
    public val preferredOutpostArn: kotlin.String? = builder.preferredOutpostArn
    /**
     * Equality and hashing of this field delegate to Endpoint's own implementations.
     */
    public val readEndpoint: Endpoint? = builder.readEndpoint

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NodeGroupMember = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NodeGroupMember(")
        append("cacheClusterId=$cacheClusterId,")
        append("cacheNodeId=$cacheNodeId,")
        append("currentRole=$currentRole,")
        append("preferredAvailabilityZone=$preferredAvailabilityZone,")
        append("preferredOutpostArn=$preferredOutpostArn,")
        append("readEndpoint=$readEndpoint")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cacheClusterId?.hashCode() ?: 0
        result = 31 * result + (cacheNodeId?.hashCode() ?: 0)
        result = 31 * result + (currentRole?.hashCode() ?: 0)
        result = 31 * result + (preferredAvailabilityZone?.hashCode() ?: 0)
        result = 31 * result + (preferredOutpostArn?.hashCode() ?: 0)
        // Null contributes 0 at every step, so a member with only readEndpoint set hashes to
        // exactly that endpoint's hash: each earlier step leaves 31 * 0 + 0 = 0.
        result = 31 * result + (readEndpoint?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NodeGroupMember

        if (cacheClusterId != other.cacheClusterId) return false
        if (cacheNodeId != other.cacheNodeId) return false
        if (currentRole != other.currentRole) return false
        if (preferredAvailabilityZone != other.preferredAvailabilityZone) return false
        if (preferredOutpostArn != other.preferredOutpostArn) return false
        if (readEndpoint != other.readEndpoint) return false

        return true
    }

    /**
     * Starts from a Builder seeded with every field, so the block only needs to set what changes.
     * For example, copy { currentRole = "x" } keeps the other five values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NodeGroupMember = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheClusterId: kotlin.String? = null
        public var cacheNodeId: kotlin.String? = null
        public var currentRole: kotlin.String? = null
        public var preferredAvailabilityZone: kotlin.String? = null
        public var preferredOutpostArn: kotlin.String? = null
        public var readEndpoint: Endpoint? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NodeGroupMember) : this() {
            this.cacheClusterId = x.cacheClusterId
            this.cacheNodeId = x.cacheNodeId
            this.currentRole = x.currentRole
            this.preferredAvailabilityZone = x.preferredAvailabilityZone
            this.preferredOutpostArn = x.preferredOutpostArn
            this.readEndpoint = x.readEndpoint
        }

        @PublishedApi
        internal fun build(): NodeGroupMember = NodeGroupMember(this)

        // Replaces readEndpoint with a newly built Endpoint, so calling it twice keeps only the
        // last result.
        public fun readEndpoint(block: Endpoint.Builder.() -> kotlin.Unit) {
            this.readEndpoint = Endpoint.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
