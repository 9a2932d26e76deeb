/*
 * Immutable record of a repeating charge, made through the Builder DSL via invoke or copy. It
 * holds a Double amount and a frequency string, both optional, and compares and hashes by both.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecurringCharge private constructor(builder: Builder) {
    /**
     * The amount is stored as a binary Double, so a decimal such as 0.1 is not held exactly.
     */
    public val recurringChargeAmount: kotlin.Double? = builder.recurringChargeAmount
    public val recurringChargeFrequency: kotlin.String? = builder.recurringChargeFrequency

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecurringCharge = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RecurringCharge(")
        append("recurringChargeAmount=$recurringChargeAmount,")
        append("recurringChargeFrequency=$recurringChargeFrequency")
        append(")")
    }

    /**
     * A null amount hashes as 0. The frequency's hash, or 0, is then added after multiplying by
     * 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = recurringChargeAmount?.hashCode() ?: 0
        result = 31 * result + (recurringChargeFrequency?.hashCode() ?: 0)
        return result
    }

    /**
     * Both fields must match, so the same amount with a different frequency string makes the
     * charges unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecurringCharge

        if (recurringChargeAmount != other.recurringChargeAmount) return false
        if (recurringChargeFrequency != other.recurringChargeFrequency) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RecurringCharge = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var recurringChargeAmount: kotlin.Double? = null
        public var recurringChargeFrequency: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecurringCharge) : this() {
            this.recurringChargeAmount = x.recurringChargeAmount
            this.recurringChargeFrequency = x.recurringChargeFrequency
        }

        @PublishedApi
        internal fun build(): RecurringCharge = RecurringCharge(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
