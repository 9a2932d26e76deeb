/*
 * Immutable holder for one optional GlobalReplicationGroup, built through a nested Builder. The
 * Builder can take a ready value or build one from a nested block via
 * GlobalReplicationGroup.invoke. copy seeds the Builder with the current group reference, and
 * build passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailoverGlobalReplicationGroupResponse private constructor(builder: Builder) {
    public val globalReplicationGroup: GlobalReplicationGroup? = builder.globalReplicationGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FailoverGlobalReplicationGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FailoverGlobalReplicationGroupResponse(")
        append("globalReplicationGroup=$globalReplicationGroup")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null group hashes to 0. Otherwise the result is the group's own hashCode, which folds
        // its thirteen fields.
        var result = globalReplicationGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailoverGlobalReplicationGroupResponse

        if (globalReplicationGroup != other.globalReplicationGroup) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FailoverGlobalReplicationGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var globalReplicationGroup: GlobalReplicationGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FailoverGlobalReplicationGroupResponse) : this() {
            this.globalReplicationGroup = x.globalReplicationGroup
        }

        @PublishedApi
        internal fun build(): FailoverGlobalReplicationGroupResponse = FailoverGlobalReplicationGroupResponse(this)

        // Replaces any group set earlier with a new one built from the block. An empty block gives
        // a group whose fields are all null.
        public fun globalReplicationGroup(block: GlobalReplicationGroup.Builder.() -> kotlin.Unit) {
            this.globalReplicationGroup = GlobalReplicationGroup.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
