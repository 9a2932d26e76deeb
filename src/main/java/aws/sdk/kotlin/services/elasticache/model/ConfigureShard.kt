/*
 * Describes a per-shard configuration as four optional fields: a replica count, a node group id
 * and two lists of preferred placements. Instances are immutable and come only from a Builder via
 * invoke or copy. build passes the builder to the private constructor, which reads each field
 * once. Equality and hashing cover all four fields in declaration order, and the builder does no
 * validation, so any field may be null.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfigureShard private constructor(builder: Builder) {
    public val newReplicaCount: kotlin.Int? = builder.newReplicaCount
    public val nodeGroupId: kotlin.String? = builder.nodeGroupId
    public val preferredAvailabilityZones: List<kotlin.String>? = builder.preferredAvailabilityZones
    public val preferredOutpostArns: List<kotlin.String>? = builder.preferredOutpostArns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConfigureShard = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConfigureShard(")
        append("newReplicaCount=$newReplicaCount,")
        append("nodeGroupId=$nodeGroupId,")
        append("preferredAvailabilityZones=$preferredAvailabilityZones,")
        append("preferredOutpostArns=$preferredOutpostArns")
        append(")")
    }

    /**
     * Folds the four hashes with multiplier 31, with nulls counting as 0 and Int overflow wrapping
     * silently. For newReplicaCount = 2 and the rest null, the steps give 2, then 62, 1922 and
     * 59582.
     */
    override fun hashCode(): kotlin.Int {
        var result = newReplicaCount?.hashCode() ?: 0
        result = 31 * result + (nodeGroupId?.hashCode() ?: 0)
        result = 31 * result + (preferredAvailabilityZones?.hashCode() ?: 0)
        result = 31 * result + (preferredOutpostArns?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigureShard

        if (newReplicaCount != other.newReplicaCount) return false
        if (nodeGroupId != other.nodeGroupId) return false
        // List equality compares elements in order, so the same zones listed in another order make
        // two instances unequal.
        if (preferredAvailabilityZones != other.preferredAvailabilityZones) return false
        if (preferredOutpostArns != other.preferredOutpostArns) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConfigureShard = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var newReplicaCount: kotlin.Int? = null
        public var nodeGroupId: kotlin.String? = null
        public var preferredAvailabilityZones: List<kotlin.String>? = null
        public var preferredOutpostArns: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfigureShard) : this() {
            this.newReplicaCount = x.newReplicaCount
            this.nodeGroupId = x.nodeGroupId
            // Assigns the same list references, so a copy shares its list objects with the source
            // rather than duplicating them.
            this.preferredAvailabilityZones = x.preferredAvailabilityZones
            this.preferredOutpostArns = x.preferredOutpostArns
        }

        @PublishedApi
        internal fun build(): ConfigureShard = ConfigureShard(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
