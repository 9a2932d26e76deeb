/*
 * Carries three optional Strings as an immutable request value: a global replication group id, a
 * primary region and a primary replication group id. Instances come from the companion invoke,
 * which configures an empty Builder, or from copy, which starts from this instance's values. build
 * then passes the Builder to the private constructor. toString, hashCode, equals and the copying
 * constructor each list all three fields in declaration order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailoverGlobalReplicationGroupRequest private constructor(builder: Builder) {
    public val globalReplicationGroupId: kotlin.String? = builder.globalReplicationGroupId
    public val primaryRegion: kotlin.String? = builder.primaryRegion
    public val primaryReplicationGroupId: kotlin.String? = builder.primaryReplicationGroupId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FailoverGlobalReplicationGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FailoverGlobalReplicationGroupRequest(")
        append("globalReplicationGroupId=$globalReplicationGroupId,")
        append("primaryRegion=$primaryRegion,")
        append("primaryReplicationGroupId=$primaryReplicationGroupId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The fold follows declaration order. For field hashes a, b and c the result is 31 * (31 *
        // a + b) + c, with a null field counting as 0.
        var result = globalReplicationGroupId?.hashCode() ?: 0
        result = 31 * result + (primaryRegion?.hashCode() ?: 0)
        result = 31 * result + (primaryReplicationGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailoverGlobalReplicationGroupRequest

        // Each field is compared in turn, and the first mismatch returns false.
        if (globalReplicationGroupId != other.globalReplicationGroupId) return false
        if (primaryRegion != other.primaryRegion) return false
        if (primaryReplicationGroupId != other.primaryReplicationGroupId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FailoverGlobalReplicationGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var globalReplicationGroupId: kotlin.String? = null
        public var primaryRegion: kotlin.String? = null
        public var primaryReplicationGroupId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FailoverGlobalReplicationGroupRequest) : this() {
            this.globalReplicationGroupId = x.globalReplicationGroupId
            this.primaryRegion = x.primaryRegion
            this.primaryReplicationGroupId = x.primaryReplicationGroupId
        }

        @PublishedApi
        internal fun build(): FailoverGlobalReplicationGroupRequest = FailoverGlobalReplicationGroupRequest(this)

        // Returns this Builder with every field unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
