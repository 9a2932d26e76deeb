/*
 * Holds the input for a test failover: a node group id and a replication group id. The caller
 * fills a Builder through invoke, and build hands it to the private constructor. Neither the
 * builder nor correctErrors checks the values, so a request with both fields null can still be
 * built. Equality and hashing cover both ids.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestFailoverRequest private constructor(builder: Builder) {
    /**
     * Stays null unless the caller sets it. No default is filled in.
     */
    public val nodeGroupId: kotlin.String? = builder.nodeGroupId
    public val replicationGroupId: kotlin.String? = builder.replicationGroupId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TestFailoverRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TestFailoverRequest(")
        append("nodeGroupId=$nodeGroupId,")
        append("replicationGroupId=$replicationGroupId")
        append(")")
    }

    /**
     * Computed as 31 * hash(nodeGroupId) + hash(replicationGroupId), with null counting as 0. With
     * both ids null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = nodeGroupId?.hashCode() ?: 0
        result = 31 * result + (replicationGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestFailoverRequest

        // nodeGroupId is compared first, and the first mismatch returns false.
        if (nodeGroupId != other.nodeGroupId) return false
        if (replicationGroupId != other.replicationGroupId) return false

        return true
    }

    /**
     * Handy for sending the same failover against another node group: the block changes only
     * nodeGroupId and the rest is carried over.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TestFailoverRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nodeGroupId: kotlin.String? = null
        public var replicationGroupId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TestFailoverRequest) : this() {
            this.nodeGroupId = x.nodeGroupId
            this.replicationGroupId = x.replicationGroupId
        }

        @PublishedApi
        internal fun build(): TestFailoverRequest = TestFailoverRequest(this)

        // Returns this without filling in or checking any id.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
