/*
 * Immutable settings for one replication group in one region: the group's ID, the region name and
 * a list of ReshardingConfiguration entries. Like the other models it is built only through
 * Builder, either via invoke from scratch or via copy from an existing value. It compares and
 * hashes by all three fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegionalConfiguration private constructor(builder: Builder) {
    public val replicationGroupId: kotlin.String? = builder.replicationGroupId
    public val replicationGroupRegion: kotlin.String? = builder.replicationGroupRegion
    /**
     * Keeps the same List reference the Builder held. Equality and hashing follow that list's
     * elements in order, and an empty list is not equal to null.
     */
    public val reshardingConfiguration: List<ReshardingConfiguration>? = builder.reshardingConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegionalConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RegionalConfiguration(")
        append("replicationGroupId=$replicationGroupId,")
        append("replicationGroupRegion=$replicationGroupRegion,")
        append("reshardingConfiguration=$reshardingConfiguration")
        append(")")
    }

    /**
     * With all fields null the hash is 0. An empty list still adds its own hash of 1 in the last
     * step, giving 31*0+1 = 1.
     */
    override fun hashCode(): kotlin.Int {
        var result = replicationGroupId?.hashCode() ?: 0
        result = 31 * result + (replicationGroupRegion?.hashCode() ?: 0)
        result = 31 * result + (reshardingConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegionalConfiguration

        if (replicationGroupId != other.replicationGroupId) return false
        if (replicationGroupRegion != other.replicationGroupRegion) return false
        if (reshardingConfiguration != other.reshardingConfiguration) return false

        return true
    }

    /**
     * Assigning reshardingConfiguration in the block replaces the whole list. To add an entry,
     * build a new list from the old one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RegionalConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var replicationGroupId: kotlin.String? = null
        public var replicationGroupRegion: kotlin.String? = null
        public var reshardingConfiguration: List<ReshardingConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegionalConfiguration) : this() {
            this.replicationGroupId = x.replicationGroupId
            this.replicationGroupRegion = x.replicationGroupRegion
            this.reshardingConfiguration = x.reshardingConfiguration
        }

        @PublishedApi
        internal fun build(): RegionalConfiguration = RegionalConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
