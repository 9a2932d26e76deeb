/*
 * Holds three nullable request fields as an immutable value, created only through Builder.build
 * from the companion invoke or copy. The builder accepts anything, so an all-null request builds
 * without error.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeReplicationGroupsRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    /**
     * Kept exactly as set, with no lower or upper bound applied here.
     */
    public val maxRecords: kotlin.Int? = builder.maxRecords
    public val replicationGroupId: kotlin.String? = builder.replicationGroupId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeReplicationGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeReplicationGroupsRequest(")
        append("marker=$marker,")
        append("maxRecords=$maxRecords,")
        append("replicationGroupId=$replicationGroupId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: marker null, maxRecords 100 and replicationGroupId null give 0, then 100, then
        // 31 * 100 = 3100.
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (maxRecords?.hashCode() ?: 0)
        result = 31 * result + (replicationGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeReplicationGroupsRequest

        if (marker != other.marker) return false
        if (maxRecords != other.maxRecords) return false
        if (replicationGroupId != other.replicationGroupId) return false

        return true
    }

    /**
     * Carries every current field into a new builder, so block only states the differences.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeReplicationGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxRecords: kotlin.Int? = null
        public var replicationGroupId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeReplicationGroupsRequest) : this() {
            this.marker = x.marker
            this.maxRecords = x.maxRecords
            this.replicationGroupId = x.replicationGroupId
        }

        @PublishedApi
        internal fun build(): DescribeReplicationGroupsRequest = DescribeReplicationGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
