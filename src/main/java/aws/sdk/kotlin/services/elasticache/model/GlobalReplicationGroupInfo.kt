/*
 * Pairs a global replication group id with a member role string in an immutable value assembled
 * through a nested Builder. The companion invoke configures an empty Builder, copy configures one
 * preloaded from this instance, and build hands the Builder to the private constructor. The role
 * is kept as a plain String, so no method here restricts it to a fixed set of values.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GlobalReplicationGroupInfo private constructor(builder: Builder) {
    public val globalReplicationGroupId: kotlin.String? = builder.globalReplicationGroupId
    public val globalReplicationGroupMemberRole: kotlin.String? = builder.globalReplicationGroupMemberRole

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GlobalReplicationGroupInfo = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GlobalReplicationGroupInfo(")
        append("globalReplicationGroupId=$globalReplicationGroupId,")
        append("globalReplicationGroupMemberRole=$globalReplicationGroupMemberRole")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = globalReplicationGroupId?.hashCode() ?: 0
        // With both fields null the hash is 0. With only the role set, it equals the role's String
        // hash, since 31 * 0 adds nothing.
        result = 31 * result + (globalReplicationGroupMemberRole?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes, so only another GlobalReplicationGroupInfo can be equal.
        if (other == null || this::class != other::class) return false

        other as GlobalReplicationGroupInfo

        if (globalReplicationGroupId != other.globalReplicationGroupId) return false
        if (globalReplicationGroupMemberRole != other.globalReplicationGroupMemberRole) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GlobalReplicationGroupInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var globalReplicationGroupId: kotlin.String? = null
        public var globalReplicationGroupMemberRole: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GlobalReplicationGroupInfo) : this() {
            this.globalReplicationGroupId = x.globalReplicationGroupId
            this.globalReplicationGroupMemberRole = x.globalReplicationGroupMemberRole
        }

        @PublishedApi
        internal fun build(): GlobalReplicationGroupInfo = GlobalReplicationGroupInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
