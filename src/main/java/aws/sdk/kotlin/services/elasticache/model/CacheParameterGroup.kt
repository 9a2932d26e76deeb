/*
 * Describes a named parameter group as an immutable object with five optional values: arn, family,
 * name, description and a global flag. Construction goes through a Builder, either empty through
 * the companion invoke or pre-filled through copy, and build hands that Builder to the private
 * constructor. Nothing is required at build time, so any property can be null. equals, hashCode
 * and toString all use the same five properties.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CacheParameterGroup private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val cacheParameterGroupFamily: kotlin.String? = builder.cacheParameterGroupFamily
    public val cacheParameterGroupName: kotlin.String? = builder.cacheParameterGroupName
    public val description: kotlin.String? = builder.description
    /**
     * As a nullable Boolean, this keeps three states apart: true, false, and null when the value
     * was never set.
     */
    public val global: kotlin.Boolean? = builder.global

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CacheParameterGroup = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CacheParameterGroup(")
        append("arn=$arn,")
        append("cacheParameterGroupFamily=$cacheParameterGroupFamily,")
        append("cacheParameterGroupName=$cacheParameterGroupName,")
        append("description=$description,")
        append("global=$global")
        append(")")
    }

    /**
     * Example: with only global = true set, the result is 31 * 0 + 1231 = 1231, because Boolean
     * true hashes to 1231 on the JVM.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (cacheParameterGroupFamily?.hashCode() ?: 0)
        result = 31 * result + (cacheParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (global?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the exact runtime class first, so the cast below cannot fail. It then checks the five
     * properties in turn and returns false at the first difference.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheParameterGroup

        if (arn != other.arn) return false
        if (cacheParameterGroupFamily != other.cacheParameterGroupFamily) return false
        if (cacheParameterGroupName != other.cacheParameterGroupName) return false
        if (description != other.description) return false
        if (global != other.global) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CacheParameterGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var cacheParameterGroupFamily: kotlin.String? = null
        public var cacheParameterGroupName: kotlin.String? = null
        public var description: kotlin.String? = null
        public var global: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CacheParameterGroup) : this() {
            this.arn = x.arn
            this.cacheParameterGroupFamily = x.cacheParameterGroupFamily
            this.cacheParameterGroupName = x.cacheParameterGroupName
            this.description = x.description
            this.global = x.global
        }

        @PublishedApi
        internal fun build(): CacheParameterGroup = CacheParameterGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
