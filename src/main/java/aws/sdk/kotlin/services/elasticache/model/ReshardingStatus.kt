/*
 * Immutable value holding one optional SlotMigration, created only through its nested Builder. The
 * companion invoke applies a configuration block to a fresh Builder and then builds. copy seeds a
 * Builder from an existing instance, so the block changes only what it sets. Equality, hashing and
 * the string form all depend on that single field.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the status of an online resharding operation.
 */
class ReshardingStatus private constructor(builder: Builder) {
    /**
     * Represents the progress of an online resharding operation.
     */
    val slotMigration: SlotMigration? = builder.slotMigration

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReshardingStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReshardingStatus(")
        append("slotMigration=$slotMigration")
        append(")")
    }

    /**
     * A null slotMigration hashes to 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int = slotMigration.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReshardingStatus

        if (slotMigration != other.slotMigration) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReshardingStatus = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Represents the progress of an online resharding operation.
         */
        var slotMigration: SlotMigration? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ReshardingStatus) : this() {
            this.slotMigration = x.slotMigration
        }

        @PublishedApi
        internal fun build(): ReshardingStatus = ReshardingStatus(this)

        // Builds a new SlotMigration from the block and replaces any value already set, without
        // merging the two.
        inline fun slotMigration(block: SlotMigration.Builder.() -> kotlin.Unit) {
            this.slotMigration = SlotMigration.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
