/*
 * Holds the optional marker, maxRecords and userGroupId inputs for describing user groups as an
 * immutable value. A caller block runs against a Builder, either fresh through the companion
 * invoke or preloaded from an existing request through copy. build then gives the Builder to the
 * private constructor. Every field defaults to null and passes through unchecked.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeUserGroupsRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val maxRecords: kotlin.Int? = builder.maxRecords
    public val userGroupId: kotlin.String? = builder.userGroupId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUserGroupsRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, with null ones shown as the word null. For example, a request with only
     * userGroupId = "g1" prints
     * DescribeUserGroupsRequest(marker=null,maxRecords=null,userGroupId=g1).
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeUserGroupsRequest(")
        append("marker=$marker,")
        append("maxRecords=$maxRecords,")
        append("userGroupId=$userGroupId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields contribute 0 at their step, so a request with every field null hashes to 0.
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (maxRecords?.hashCode() ?: 0)
        result = 31 * result + (userGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeUserGroupsRequest

        if (marker != other.marker) return false
        if (maxRecords != other.maxRecords) return false
        if (userGroupId != other.userGroupId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeUserGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxRecords: kotlin.Int? = null
        public var userGroupId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUserGroupsRequest) : this() {
            this.marker = x.marker
            this.maxRecords = x.maxRecords
            this.userGroupId = x.userGroupId
        }

        @PublishedApi
        internal fun build(): DescribeUserGroupsRequest = DescribeUserGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
