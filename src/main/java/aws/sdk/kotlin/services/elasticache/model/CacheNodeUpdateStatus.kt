/*
 * Records the update state of one cache node: its id, an initiator value, a status value and five
 * optional timestamps of the smithy runtime Instant type. The companion invoke runs a block on an
 * empty Builder and calls build, and copy seeds the Builder from an existing object first. The
 * private constructor reads every Builder field once. All eight properties are nullable and
 * nothing is checked at build time. equals, hashCode and toString each cover all eight in
 * declaration order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CacheNodeUpdateStatus private constructor(builder: Builder) {
    public val cacheNodeId: kotlin.String? = builder.cacheNodeId
    public val nodeDeletionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.nodeDeletionDate
    public val nodeUpdateEndDate: aws.smithy.kotlin.runtime.time.Instant? = builder.nodeUpdateEndDate
    public val nodeUpdateInitiatedBy: NodeUpdateInitiatedBy? = builder.nodeUpdateInitiatedBy
    public val nodeUpdateInitiatedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.nodeUpdateInitiatedDate
    public val nodeUpdateStartDate: aws.smithy.kotlin.runtime.time.Instant? = builder.nodeUpdateStartDate
    public val nodeUpdateStatus: NodeUpdateStatus? = builder.nodeUpdateStatus
    public val nodeUpdateStatusModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.nodeUpdateStatusModifiedDate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CacheNodeUpdateStatus = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CacheNodeUpdateStatus(")
        append("cacheNodeId=$cacheNodeId,")
        append("nodeDeletionDate=$nodeDeletionDate,")
        append("nodeUpdateEndDate=$nodeUpdateEndDate,")
        append("nodeUpdateInitiatedBy=$nodeUpdateInitiatedBy,")
        append("nodeUpdateInitiatedDate=$nodeUpdateInitiatedDate,")
        append("nodeUpdateStartDate=$nodeUpdateStartDate,")
        append("nodeUpdateStatus=$nodeUpdateStatus,")
        append("nodeUpdateStatusModifiedDate=$nodeUpdateStatusModifiedDate")
        append(")")
    }

    /**
     * Mixes the eight properties as result = 31 * result + h, with h = 0 for null. Because the
     * order matters, swapping two timestamps between fields generally changes the result even when
     * the same Instants are present.
     */
    override fun hashCode(): kotlin.Int {
        var result = cacheNodeId?.hashCode() ?: 0
        result = 31 * result + (nodeDeletionDate?.hashCode() ?: 0)
        result = 31 * result + (nodeUpdateEndDate?.hashCode() ?: 0)
        result = 31 * result + (nodeUpdateInitiatedBy?.hashCode() ?: 0)
        result = 31 * result + (nodeUpdateInitiatedDate?.hashCode() ?: 0)
        result = 31 * result + (nodeUpdateStartDate?.hashCode() ?: 0)
        result = 31 * result + (nodeUpdateStatus?.hashCode() ?: 0)
        result = 31 * result + (nodeUpdateStatusModifiedDate?.hashCode() ?: 0)
        return result
    }

    /**
     * Each timestamp is compared with the Instant type's own equality, so two objects match only
     * if every timestamp, status and id matches or is null on both sides.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheNodeUpdateStatus

        if (cacheNodeId != other.cacheNodeId) return false
        if (nodeDeletionDate != other.nodeDeletionDate) return false
        if (nodeUpdateEndDate != other.nodeUpdateEndDate) return false
        if (nodeUpdateInitiatedBy != other.nodeUpdateInitiatedBy) return false
        if (nodeUpdateInitiatedDate != other.nodeUpdateInitiatedDate) return false
        if (nodeUpdateStartDate != other.nodeUpdateStartDate) return false
        if (nodeUpdateStatus != other.nodeUpdateStatus) return false
        if (nodeUpdateStatusModifiedDate != other.nodeUpdateStatusModifiedDate) return false

        return true
    }

    /**
     * Leaves this object untouched and returns a new one; fields the block does not assign keep
     * this object's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CacheNodeUpdateStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheNodeId: kotlin.String? = null
        public var nodeDeletionDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var nodeUpdateEndDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var nodeUpdateInitiatedBy: NodeUpdateInitiatedBy? = null
        public var nodeUpdateInitiatedDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var nodeUpdateStartDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var nodeUpdateStatus: NodeUpdateStatus? = null
        public var nodeUpdateStatusModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        // Assigns every field from x by reference; none of the values is rebuilt.
        @PublishedApi
        internal constructor(x: CacheNodeUpdateStatus) : this() {
            this.cacheNodeId = x.cacheNodeId
            this.nodeDeletionDate = x.nodeDeletionDate
            this.nodeUpdateEndDate = x.nodeUpdateEndDate
            this.nodeUpdateInitiatedBy = x.nodeUpdateInitiatedBy
            this.nodeUpdateInitiatedDate = x.nodeUpdateInitiatedDate
            this.nodeUpdateStartDate = x.nodeUpdateStartDate
            this.nodeUpdateStatus = x.nodeUpdateStatus
            this.nodeUpdateStatusModifiedDate = x.nodeUpdateStatusModifiedDate
        }

        // Passes this Builder to the private constructor, which reads each field once, so changing
        // the Builder afterwards does not affect the returned object.
        @PublishedApi
        internal fun build(): CacheNodeUpdateStatus = CacheNodeUpdateStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
