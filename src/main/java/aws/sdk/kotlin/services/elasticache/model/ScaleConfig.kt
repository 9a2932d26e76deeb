/*
 * Holds two nullable integers, a scale interval in minutes and a scale percentage, as an immutable
 * value. The companion invoke and copy fill a Builder, whose build calls the private constructor.
 * No range or presence is checked, so zero, negative numbers and null all pass through unchanged.
 * toString, equals and hashCode cover both fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScaleConfig private constructor(builder: Builder) {
    public val scaleIntervalMinutes: kotlin.Int? = builder.scaleIntervalMinutes
    public val scalePercentage: kotlin.Int? = builder.scalePercentage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScaleConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ScaleConfig(")
        append("scaleIntervalMinutes=$scaleIntervalMinutes,")
        append("scalePercentage=$scalePercentage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value. Example: scaleIntervalMinutes=5 and scalePercentage=10
        // give 5, then 31*5+10=165.
        var result = scaleIntervalMinutes?.hashCode() ?: 0
        result = 31 * result + (scalePercentage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScaleConfig

        // A null value equals only null, so a config with a percentage of 0 is not equal to one
        // with no percentage.
        if (scaleIntervalMinutes != other.scaleIntervalMinutes) return false
        if (scalePercentage != other.scalePercentage) return false

        return true
    }

    /**
     * For example, config.copy { scalePercentage = 20 } keeps scaleIntervalMinutes and replaces
     * only the percentage.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScaleConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var scaleIntervalMinutes: kotlin.Int? = null
        public var scalePercentage: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScaleConfig) : this() {
            this.scaleIntervalMinutes = x.scaleIntervalMinutes
            this.scalePercentage = x.scalePercentage
        }

        @PublishedApi
        internal fun build(): ScaleConfig = ScaleConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
