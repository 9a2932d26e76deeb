/*
 * Describes one node's snapshot: cluster and node ids, cache size as a string, node and snapshot
 * creation times, node group id and a nested NodeGroupConfiguration. The object is read-only and
 * built via a Builder from the companion invoke or copy, and the Builder also offers a nested DSL
 * for the configuration. equals, hashCode and toString traverse all seven fields in declaration
 * order. The nested configuration's own field-wise equality and hashing therefore take part.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NodeSnapshot private constructor(builder: Builder) {
    public val cacheClusterId: kotlin.String? = builder.cacheClusterId
    public val cacheNodeCreateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.cacheNodeCreateTime
    public val cacheNodeId: kotlin.String? = builder.cacheNodeId
    /**
     * The size is kept as a string, so no unit or numeric parsing happens here.
     */
    public val cacheSize: kotlin.String? = builder.cacheSize
    public val nodeGroupConfiguration: NodeGroupConfiguration? = builder.nodeGroupConfiguration
    public val nodeGroupId: kotlin.String? = builder.nodeGroupId
    public val snapshotCreateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.snapshotCreateTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NodeSnapshot = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NodeSnapshot(")
        append("cacheClusterId=$cacheClusterId,")
        append("cacheNodeCreateTime=$cacheNodeCreateTime,")
        append("cacheNodeId=$cacheNodeId,")
        append("cacheSize=$cacheSize,")
        append("nodeGroupConfiguration=$nodeGroupConfiguration,")
        append("nodeGroupId=$nodeGroupId,")
        append("snapshotCreateTime=$snapshotCreateTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cacheClusterId?.hashCode() ?: 0
        result = 31 * result + (cacheNodeCreateTime?.hashCode() ?: 0)
        result = 31 * result + (cacheNodeId?.hashCode() ?: 0)
        result = 31 * result + (cacheSize?.hashCode() ?: 0)
        // Uses NodeGroupConfiguration.hashCode, which folds that object's seven fields in turn. A
        // change in any replica zone therefore changes this hash too.
        result = 31 * result + (nodeGroupConfiguration?.hashCode() ?: 0)
        result = 31 * result + (nodeGroupId?.hashCode() ?: 0)
        result = 31 * result + (snapshotCreateTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NodeSnapshot

        if (cacheClusterId != other.cacheClusterId) return false
        if (cacheNodeCreateTime != other.cacheNodeCreateTime) return false
        if (cacheNodeId != other.cacheNodeId) return false
        if (cacheSize != other.cacheSize) return false
        // This is a deep comparison: it delegates to NodeGroupConfiguration.equals, which compares
        // that object's fields and lists.
        if (nodeGroupConfiguration != other.nodeGroupConfiguration) return false
        if (nodeGroupId != other.nodeGroupId) return false
        if (snapshotCreateTime != other.snapshotCreateTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NodeSnapshot = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheClusterId: kotlin.String? = null
        public var cacheNodeCreateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var cacheNodeId: kotlin.String? = null
        public var cacheSize: kotlin.String? = null
        public var nodeGroupConfiguration: NodeGroupConfiguration? = null
        public var nodeGroupId: kotlin.String? = null
        public var snapshotCreateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NodeSnapshot) : this() {
            this.cacheClusterId = x.cacheClusterId
            this.cacheNodeCreateTime = x.cacheNodeCreateTime
            this.cacheNodeId = x.cacheNodeId
            this.cacheSize = x.cacheSize
            // The copy shares the same NodeGroupConfiguration instance, whose fields are read-only
            // vals.
            this.nodeGroupConfiguration = x.nodeGroupConfiguration
            this.nodeGroupId = x.nodeGroupId
            this.snapshotCreateTime = x.snapshotCreateTime
        }

        @PublishedApi
        internal fun build(): NodeSnapshot = NodeSnapshot(this)

        // Builds a fresh NodeGroupConfiguration from the block and replaces any earlier value
        // without merging. For example, two calls that each set one field leave only the second
        // call's field set.
        public fun nodeGroupConfiguration(block: NodeGroupConfiguration.Builder.() -> kotlin.Unit) {
            this.nodeGroupConfiguration = NodeGroupConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
