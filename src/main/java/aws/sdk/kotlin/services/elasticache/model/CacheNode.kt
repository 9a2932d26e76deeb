/*
 * Describes one node of a cache cluster as eight optional properties, one of them a nested
 * endpoint, held in an immutable value that is created, copied and compared through its Builder.
 * The endpoint can be set directly or through a DSL function that builds a new one from a block.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CacheNode private constructor(builder: Builder) {
    /**
     * The creation time is an Instant, while every other scalar property is a string whose content
     * is not checked.
     */
    public val cacheNodeCreateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.cacheNodeCreateTime
    public val cacheNodeId: kotlin.String? = builder.cacheNodeId
    public val cacheNodeStatus: kotlin.String? = builder.cacheNodeStatus
    public val customerAvailabilityZone: kotlin.String? = builder.customerAvailabilityZone
    public val customerOutpostArn: kotlin.String? = builder.customerOutpostArn
    /**
     * The endpoint is held by reference, so a node's equality and hashing depend on the endpoint's
     * own equals and hashCode.
     */
    public val endpoint: Endpoint? = builder.endpoint
    public val parameterGroupStatus: kotlin.String? = builder.parameterGroupStatus
    public val sourceCacheNodeId: kotlin.String? = builder.sourceCacheNodeId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CacheNode = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CacheNode(")
        append("cacheNodeCreateTime=$cacheNodeCreateTime,")
        append("cacheNodeId=$cacheNodeId,")
        append("cacheNodeStatus=$cacheNodeStatus,")
        append("customerAvailabilityZone=$customerAvailabilityZone,")
        append("customerOutpostArn=$customerOutpostArn,")
        append("endpoint=$endpoint,")
        append("parameterGroupStatus=$parameterGroupStatus,")
        append("sourceCacheNodeId=$sourceCacheNodeId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashes the eight properties in declaration order as 31 * result + h, with null counted
        // as 0. With only endpoint set, hash h, the two later nulls give h * 31 * 31 = 961 * h,
        // wrapped to Int.
        var result = cacheNodeCreateTime?.hashCode() ?: 0
        result = 31 * result + (cacheNodeId?.hashCode() ?: 0)
        result = 31 * result + (cacheNodeStatus?.hashCode() ?: 0)
        result = 31 * result + (customerAvailabilityZone?.hashCode() ?: 0)
        result = 31 * result + (customerOutpostArn?.hashCode() ?: 0)
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupStatus?.hashCode() ?: 0)
        result = 31 * result + (sourceCacheNodeId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the same runtime class, then compares the properties in order and returns false
        // at the first mismatch.
        if (other == null || this::class != other::class) return false

        other as CacheNode

        if (cacheNodeCreateTime != other.cacheNodeCreateTime) return false
        if (cacheNodeId != other.cacheNodeId) return false
        if (cacheNodeStatus != other.cacheNodeStatus) return false
        if (customerAvailabilityZone != other.customerAvailabilityZone) return false
        if (customerOutpostArn != other.customerOutpostArn) return false
        if (endpoint != other.endpoint) return false
        if (parameterGroupStatus != other.parameterGroupStatus) return false
        if (sourceCacheNodeId != other.sourceCacheNodeId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CacheNode = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheNodeCreateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var cacheNodeId: kotlin.String? = null
        public var cacheNodeStatus: kotlin.String? = null
        public var customerAvailabilityZone: kotlin.String? = null
        public var customerOutpostArn: kotlin.String? = null
        public var endpoint: Endpoint? = null
        public var parameterGroupStatus: kotlin.String? = null
        public var sourceCacheNodeId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all eight properties from the source node by reference, which is what lets copy
        // keep every property the block leaves alone.
        @PublishedApi
        internal constructor(x: CacheNode) : this() {
            this.cacheNodeCreateTime = x.cacheNodeCreateTime
            this.cacheNodeId = x.cacheNodeId
            this.cacheNodeStatus = x.cacheNodeStatus
            this.customerAvailabilityZone = x.customerAvailabilityZone
            this.customerOutpostArn = x.customerOutpostArn
            this.endpoint = x.endpoint
            this.parameterGroupStatus = x.parameterGroupStatus
            this.sourceCacheNodeId = x.sourceCacheNodeId
        }

        @PublishedApi
        internal fun build(): CacheNode = CacheNode(this)

        // Replaces the endpoint with one built from an empty Endpoint builder, so the previous
        // endpoint's values are dropped, not merged.
        public fun endpoint(block: Endpoint.Builder.() -> kotlin.Unit) {
            this.endpoint = Endpoint.invoke(block)
        }

        // Returns the same builder with nothing changed, leaving absent properties null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
