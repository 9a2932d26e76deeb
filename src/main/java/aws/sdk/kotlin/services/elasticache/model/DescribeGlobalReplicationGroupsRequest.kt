/*
 * Carries four nullable request fields as an immutable value created only by Builder.build. The
 * companion invoke and copy both run the caller's lambda on a builder first. Nothing is validated,
 * so every field may be absent.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeGlobalReplicationGroupsRequest private constructor(builder: Builder) {
    public val globalReplicationGroupId: kotlin.String? = builder.globalReplicationGroupId
    public val marker: kotlin.String? = builder.marker
    public val maxRecords: kotlin.Int? = builder.maxRecords
    /**
     * Has three states: null, true and false. null adds 0 to the hash while false adds its Boolean
     * hash, so unset and false give different hashes when all other fields match, and they are
     * never equal.
     */
    public val showMemberInfo: kotlin.Boolean? = builder.showMemberInfo

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGlobalReplicationGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeGlobalReplicationGroupsRequest(")
        append("globalReplicationGroupId=$globalReplicationGroupId,")
        append("marker=$marker,")
        append("maxRecords=$maxRecords,")
        append("showMemberInfo=$showMemberInfo")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: only maxRecords = 5 set gives 0, 0, then 5 after the maxRecords step, and 31 *
        // 5 = 155 after the showMemberInfo step adds 0.
        var result = globalReplicationGroupId?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (maxRecords?.hashCode() ?: 0)
        result = 31 * result + (showMemberInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeGlobalReplicationGroupsRequest

        if (globalReplicationGroupId != other.globalReplicationGroupId) return false
        if (marker != other.marker) return false
        if (maxRecords != other.maxRecords) return false
        if (showMemberInfo != other.showMemberInfo) return false

        return true
    }

    /**
     * Seeds a builder with all four fields, then applies block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGlobalReplicationGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var globalReplicationGroupId: kotlin.String? = null
        public var marker: kotlin.String? = null
        public var maxRecords: kotlin.Int? = null
        public var showMemberInfo: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeGlobalReplicationGroupsRequest) : this() {
            this.globalReplicationGroupId = x.globalReplicationGroupId
            this.marker = x.marker
            this.maxRecords = x.maxRecords
            this.showMemberInfo = x.showMemberInfo
        }

        @PublishedApi
        internal fun build(): DescribeGlobalReplicationGroupsRequest = DescribeGlobalReplicationGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
