/*
 * Immutable name/value pair for a cache parameter, both optional strings, created through a DSL
 * Builder: invoke builds one from scratch and copy starts from an existing pair. equals and
 * hashCode use both fields, so pairs with the same name and value are equal even when built
 * separately.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ParameterNameValue private constructor(builder: Builder) {
    public val parameterName: kotlin.String? = builder.parameterName
    public val parameterValue: kotlin.String? = builder.parameterValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ParameterNameValue = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ParameterNameValue(")
        append("parameterName=$parameterName,")
        append("parameterValue=$parameterValue")
        append(")")
    }

    /**
     * With both fields null the result is 0. A non-null name contributes name.hashCode() times 31
     * before the value's hash, or 0, is added.
     */
    override fun hashCode(): kotlin.Int {
        var result = parameterName?.hashCode() ?: 0
        result = 31 * result + (parameterValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParameterNameValue

        if (parameterName != other.parameterName) return false
        if (parameterValue != other.parameterValue) return false

        return true
    }

    /**
     * Setting only parameterValue in the block keeps the old parameterName, because the Builder
     * starts as a copy of this pair.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ParameterNameValue = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var parameterName: kotlin.String? = null
        public var parameterValue: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ParameterNameValue) : this() {
            this.parameterName = x.parameterName
            this.parameterValue = x.parameterValue
        }

        @PublishedApi
        internal fun build(): ParameterNameValue = ParameterNameValue(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
