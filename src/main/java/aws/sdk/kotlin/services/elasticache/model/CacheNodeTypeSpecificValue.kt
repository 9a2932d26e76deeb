/*
 * Pairs a cache node type name with a value as an immutable object, built through the companion
 * invoke or copy from a Builder whose two nullable fields start as null; equals, hashCode and
 * toString cover both fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CacheNodeTypeSpecificValue private constructor(builder: Builder) {
    public val cacheNodeType: kotlin.String? = builder.cacheNodeType
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CacheNodeTypeSpecificValue = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CacheNodeTypeSpecificValue(")
        append("cacheNodeType=$cacheNodeType,")
        append("value=$value")
        append(")")
    }

    /**
     * Example: cacheNodeType null and value "a" give 31 * 0 + 97 = 97. Both null give 0, the same
     * as any other object with both fields null.
     */
    override fun hashCode(): kotlin.Int {
        var result = cacheNodeType?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheNodeTypeSpecificValue

        if (cacheNodeType != other.cacheNodeType) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CacheNodeTypeSpecificValue = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheNodeType: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds a Builder from an existing object for copy; the block passed to copy then
        // overrides only the fields it assigns.
        @PublishedApi
        internal constructor(x: CacheNodeTypeSpecificValue) : this() {
            this.cacheNodeType = x.cacheNodeType
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): CacheNodeTypeSpecificValue = CacheNodeTypeSpecificValue(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
