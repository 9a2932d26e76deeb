/*
 * Pairs a nullable list of GlobalReplicationGroup with a nullable marker as an immutable value,
 * built only through Builder.build via the companion invoke or copy. equals and hashCode cover
 * both fields in order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeGlobalReplicationGroupsResponse private constructor(builder: Builder) {
    public val globalReplicationGroups: List<GlobalReplicationGroup>? = builder.globalReplicationGroups
    public val marker: kotlin.String? = builder.marker

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGlobalReplicationGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeGlobalReplicationGroupsResponse(")
        append("globalReplicationGroups=$globalReplicationGroups,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list adds 0 but an empty List hashes to 1, so the two differ. Empty list with
        // marker null: 1, then 31 * 1 + 0 = 31. Null list with marker "a": 0, then 97.
        var result = globalReplicationGroups?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeGlobalReplicationGroupsResponse

        // An empty list and a null list are not equal, and lists with the same groups in another
        // order are not equal either.
        if (globalReplicationGroups != other.globalReplicationGroups) return false
        if (marker != other.marker) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGlobalReplicationGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var globalReplicationGroups: List<GlobalReplicationGroup>? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeGlobalReplicationGroupsResponse) : this() {
            this.globalReplicationGroups = x.globalReplicationGroups
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): DescribeGlobalReplicationGroupsResponse = DescribeGlobalReplicationGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
