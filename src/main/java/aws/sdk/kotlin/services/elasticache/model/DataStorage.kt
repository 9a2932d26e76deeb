/*
 * Holds an optional storage range, maximum and minimum, plus an optional DataStorageUnit, as an
 * immutable value created through a Builder. All three fields are read from the builder at
 * construction. copy reseeds a builder from an instance so a block can change only some fields.
 * Equality and hashing compare all three fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataStorage private constructor(builder: Builder) {
    public val maximum: kotlin.Int? = builder.maximum
    /**
     * Nothing here checks that minimum is at most maximum, so a builder with minimum 10 and
     * maximum 5 builds without error.
     */
    public val minimum: kotlin.Int? = builder.minimum
    public val unit: DataStorageUnit? = builder.unit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DataStorage = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DataStorage(")
        append("maximum=$maximum,")
        append("minimum=$minimum,")
        append("unit=$unit")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = maximum?.hashCode() ?: 0
        result = 31 * result + (minimum?.hashCode() ?: 0)
        // unit is compared and hashed as a DataStorageUnit, so Gb matches by identity and
        // SdkUnknown matches by its string.
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataStorage

        if (maximum != other.maximum) return false
        if (minimum != other.minimum) return false
        if (unit != other.unit) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DataStorage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maximum: kotlin.Int? = null
        public var minimum: kotlin.Int? = null
        public var unit: DataStorageUnit? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataStorage) : this() {
            this.maximum = x.maximum
            this.minimum = x.minimum
            this.unit = x.unit
        }

        @PublishedApi
        internal fun build(): DataStorage = DataStorage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
