/*
 * Wraps one page of user groups and the accompanying marker as an immutable value built through
 * the nested Builder. The companion invoke and copy both run a block on a Builder and call build.
 * copy preloads the current values, so the original response is not modified. equals, hashCode and
 * toString all read both fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeUserGroupsResponse private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val userGroups: List<UserGroup>? = builder.userGroups

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUserGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeUserGroupsResponse(")
        append("marker=$marker,")
        append("userGroups=$userGroups")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (userGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requiring the same runtime class rules out equality with any other type and lets the
        // cast below succeed.
        if (other == null || this::class != other::class) return false

        other as DescribeUserGroupsResponse

        if (marker != other.marker) return false
        if (userGroups != other.userGroups) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeUserGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var userGroups: List<UserGroup>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUserGroupsResponse) : this() {
            // Copies references only; the userGroups list itself is shared with the source
            // response.
            this.marker = x.marker
            this.userGroups = x.userGroups
        }

        @PublishedApi
        internal fun build(): DescribeUserGroupsResponse = DescribeUserGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
