/*
 * Wraps a single nullable engineDefaults value. It is built through a Builder whose helper can
 * construct that nested value from a lambda, and equals, hashCode and toString delegate to that
 * one field.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeEngineDefaultParametersResponse private constructor(builder: Builder) {
    public val engineDefaults: EngineDefaults? = builder.engineDefaults

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEngineDefaultParametersResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeEngineDefaultParametersResponse(")
        append("engineDefaults=$engineDefaults")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is engineDefaults' own hash, or 0 when unset, so an empty response hashes to 0.
        var result = engineDefaults?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEngineDefaultParametersResponse

        if (engineDefaults != other.engineDefaults) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeEngineDefaultParametersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var engineDefaults: EngineDefaults? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEngineDefaultParametersResponse) : this() {
            this.engineDefaults = x.engineDefaults
        }

        @PublishedApi
        internal fun build(): DescribeEngineDefaultParametersResponse = DescribeEngineDefaultParametersResponse(this)

        // Builds a new EngineDefaults from block and replaces whatever was set before; it does not
        // merge with an existing value.
        public fun engineDefaults(block: EngineDefaults.Builder.() -> kotlin.Unit) {
            this.engineDefaults = EngineDefaults.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
