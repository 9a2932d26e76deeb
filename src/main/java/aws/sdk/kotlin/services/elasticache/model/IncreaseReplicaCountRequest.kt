/*
 * Carries the inputs of a replica-count increase as an immutable value: an apply-immediately flag,
 * a new replica count, a per-shard ConfigureShard list and a replication group id. It is filled
 * through a mutable Builder via the companion invoke or copy. build hands the builder to the
 * private constructor, which snapshots each field. No field is checked here, so any of them may be
 * null.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IncreaseReplicaCountRequest private constructor(builder: Builder) {
    public val applyImmediately: kotlin.Boolean? = builder.applyImmediately
    public val newReplicaCount: kotlin.Int? = builder.newReplicaCount
    /**
     * Holds the very list reference given to the builder; nothing here copies it, so later changes
     * to a mutable list passed in would show through this property.
     */
    public val replicaConfiguration: List<ConfigureShard>? = builder.replicaConfiguration
    public val replicationGroupId: kotlin.String? = builder.replicationGroupId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IncreaseReplicaCountRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IncreaseReplicaCountRequest(")
        append("applyImmediately=$applyImmediately,")
        append("newReplicaCount=$newReplicaCount,")
        append("replicaConfiguration=$replicaConfiguration,")
        append("replicationGroupId=$replicationGroupId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = applyImmediately?.hashCode() ?: 0
        result = 31 * result + (newReplicaCount?.hashCode() ?: 0)
        // List hashing follows element content and order, so two requests with equal shard entries
        // in the same order hash alike.
        result = 31 * result + (replicaConfiguration?.hashCode() ?: 0)
        result = 31 * result + (replicationGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IncreaseReplicaCountRequest

        if (applyImmediately != other.applyImmediately) return false
        if (newReplicaCount != other.newReplicaCount) return false
        // Compares the lists by content and order via ==, so an empty list and a null list count
        // as different.
        if (replicaConfiguration != other.replicaConfiguration) return false
        if (replicationGroupId != other.replicationGroupId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IncreaseReplicaCountRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applyImmediately: kotlin.Boolean? = null
        public var newReplicaCount: kotlin.Int? = null
        public var replicaConfiguration: List<ConfigureShard>? = null
        public var replicationGroupId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IncreaseReplicaCountRequest) : this() {
            this.applyImmediately = x.applyImmediately
            this.newReplicaCount = x.newReplicaCount
            // Assigns the same list reference, so a copy shares the source request's list rather
            // than getting its own.
            this.replicaConfiguration = x.replicaConfiguration
            this.replicationGroupId = x.replicationGroupId
        }

        @PublishedApi
        internal fun build(): IncreaseReplicaCountRequest = IncreaseReplicaCountRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
