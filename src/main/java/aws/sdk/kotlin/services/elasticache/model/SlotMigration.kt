/*
 * Wraps a single optional progress percentage as a read-only value, built through its Builder via
 * the companion invoke or copy, with equals, hashCode and toString based on that one field.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SlotMigration private constructor(builder: Builder) {
    /**
     * Stored as given; this class does not check that it lies within any range.
     */
    public val progressPercentage: kotlin.Double? = builder.progressPercentage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SlotMigration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SlotMigration(")
        append("progressPercentage=$progressPercentage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the Double's own hash, or 0 when the value is null.
        var result = progressPercentage?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SlotMigration

        if (progressPercentage != other.progressPercentage) return false

        return true
    }

    /**
     * With the default empty block the result equals this object but is a separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SlotMigration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var progressPercentage: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SlotMigration) : this() {
            this.progressPercentage = x.progressPercentage
        }

        @PublishedApi
        internal fun build(): SlotMigration = SlotMigration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
