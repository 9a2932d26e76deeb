/*
 * Pairs a nullable marker with a nullable list of ReplicationGroup in an immutable value. It is
 * made only through Builder.build, reached by the companion invoke or copy, and equals and
 * hashCode fold marker first and the list second.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeReplicationGroupsResponse private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val replicationGroups: List<ReplicationGroup>? = builder.replicationGroups

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeReplicationGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeReplicationGroupsResponse(")
        append("marker=$marker,")
        append("replicationGroups=$replicationGroups")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Because marker comes first, its hash is multiplied by 31. Marker "a" with a null list
        // gives 97, then 31 * 97 = 3007.
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (replicationGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeReplicationGroupsResponse

        if (marker != other.marker) return false
        // Compared element by element in order, so reordering the groups breaks equality, and an
        // empty list never equals null.
        if (replicationGroups != other.replicationGroups) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeReplicationGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var replicationGroups: List<ReplicationGroup>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeReplicationGroupsResponse) : this() {
            this.marker = x.marker
            this.replicationGroups = x.replicationGroups
        }

        @PublishedApi
        internal fun build(): DescribeReplicationGroupsResponse = DescribeReplicationGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
