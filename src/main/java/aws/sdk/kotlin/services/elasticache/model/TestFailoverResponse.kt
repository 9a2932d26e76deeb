/*
 * Wraps the result of a test failover as a single optional ReplicationGroup. It is built through a
 * Builder, either by assigning the property or through the nested replicationGroup DSL. Equality
 * and hashing depend only on that field, so they follow ReplicationGroup's own equals and
 * hashCode.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestFailoverResponse private constructor(builder: Builder) {
    public val replicationGroup: ReplicationGroup? = builder.replicationGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TestFailoverResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TestFailoverResponse(")
        append("replicationGroup=$replicationGroup")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only one field, this returns the group's hash, or 0 when the group is null.
        var result = replicationGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestFailoverResponse

        // Delegates to ReplicationGroup equality. Two responses with null groups are equal.
        if (replicationGroup != other.replicationGroup) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TestFailoverResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var replicationGroup: ReplicationGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TestFailoverResponse) : this() {
            this.replicationGroup = x.replicationGroup
        }

        @PublishedApi
        internal fun build(): TestFailoverResponse = TestFailoverResponse(this)

        // Builds a new ReplicationGroup from the block and replaces any earlier value, rather than
        // merging with it.
        public fun replicationGroup(block: ReplicationGroup.Builder.() -> kotlin.Unit) {
            this.replicationGroup = ReplicationGroup.invoke(block)
        }

        // Returns the builder unchanged, since the group may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
