/*
 * Holds an optional minimum and maximum Int as an immutable value that is assembled through a
 * nested mutable Builder. The companion invoke runs a configuration block on a fresh Builder. copy
 * seeds a Builder from an existing instance before the block runs. Both paths end in build, which
 * hands the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EcpuPerSecond private constructor(builder: Builder) {
    public val maximum: kotlin.Int? = builder.maximum
    public val minimum: kotlin.Int? = builder.minimum

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EcpuPerSecond = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EcpuPerSecond(")
        append("maximum=$maximum,")
        append("minimum=$minimum")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the fields in declaration order, and a null field counts as 0. For maximum 2
        // and minimum 5 the result is 31 * 2 + 5 = 67.
        var result = maximum?.hashCode() ?: 0
        result = 31 * result + (minimum?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EcpuPerSecond

        if (maximum != other.maximum) return false
        if (minimum != other.minimum) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EcpuPerSecond = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maximum: kotlin.Int? = null
        public var minimum: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EcpuPerSecond) : this() {
            this.maximum = x.maximum
            this.minimum = x.minimum
        }

        @PublishedApi
        internal fun build(): EcpuPerSecond = EcpuPerSecond(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
