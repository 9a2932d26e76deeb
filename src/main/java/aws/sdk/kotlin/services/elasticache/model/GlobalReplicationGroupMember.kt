/*
 * Holds one global replication group member's automatic failover status, group id, region, role
 * and status as an immutable value. Callers fill a nested mutable Builder inside a lambda, through
 * the companion invoke or copy. build then passes the builder to the private constructor, which
 * reads each field once, so later changes to the builder do not reach the built object. equals,
 * hashCode and toString all cover the same five fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GlobalReplicationGroupMember private constructor(builder: Builder) {
    public val automaticFailover: AutomaticFailoverStatus? = builder.automaticFailover
    public val replicationGroupId: kotlin.String? = builder.replicationGroupId
    public val replicationGroupRegion: kotlin.String? = builder.replicationGroupRegion
    public val role: kotlin.String? = builder.role
    public val status: kotlin.String? = builder.status

    public companion object {
        /**
         * Creates a fresh empty builder, runs the caller's block on it, then builds, so any field
         * the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GlobalReplicationGroupMember = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GlobalReplicationGroupMember(")
        append("automaticFailover=$automaticFailover,")
        append("replicationGroupId=$replicationGroupId,")
        append("replicationGroupRegion=$replicationGroupRegion,")
        append("role=$role,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the fields in declaration order with multiplier 31 and counts null as 0. For
        // example, if only status is set and it hashes to h, every earlier step yields 0 and the
        // result is exactly h.
        var result = automaticFailover?.hashCode() ?: 0
        result = 31 * result + (replicationGroupId?.hashCode() ?: 0)
        result = 31 * result + (replicationGroupRegion?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares all five fields with ==, the same
        // fields hashCode uses, so equal members always hash alike.
        if (other == null || this::class != other::class) return false

        other as GlobalReplicationGroupMember

        if (automaticFailover != other.automaticFailover) return false
        if (replicationGroupId != other.replicationGroupId) return false
        if (replicationGroupRegion != other.replicationGroupRegion) return false
        if (role != other.role) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds a builder with this object's values, so the block only overrides what it sets; this
     * instance itself is never changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GlobalReplicationGroupMember = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var automaticFailover: AutomaticFailoverStatus? = null
        public var replicationGroupId: kotlin.String? = null
        public var replicationGroupRegion: kotlin.String? = null
        public var role: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GlobalReplicationGroupMember) : this() {
            this.automaticFailover = x.automaticFailover
            this.replicationGroupId = x.replicationGroupId
            this.replicationGroupRegion = x.replicationGroupRegion
            this.role = x.role
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): GlobalReplicationGroupMember = GlobalReplicationGroupMember(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
