/*
 * Wraps the result of resetting an ElastiCache cache parameter group, which here is just an
 * optional group name. It is built from a Builder through the companion invoke or copy, and the
 * private constructor reads the name once. toString, equals and hashCode all depend on that single
 * field.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResetCacheParameterGroupResponse private constructor(builder: Builder) {
    public val cacheParameterGroupName: kotlin.String? = builder.cacheParameterGroupName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResetCacheParameterGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResetCacheParameterGroupResponse(")
        // With no name this prints ResetCacheParameterGroupResponse(cacheParameterGroupName=null).
        append("cacheParameterGroupName=$cacheParameterGroupName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field there is no folding step. The hash is simply the name's hash, or 0 when
        // it is null.
        var result = cacheParameterGroupName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResetCacheParameterGroupResponse

        if (cacheParameterGroupName != other.cacheParameterGroupName) return false

        return true
    }

    /**
     * For example, copy { cacheParameterGroupName = "x" } builds a new response with the name x
     * and leaves this one unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResetCacheParameterGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheParameterGroupName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResetCacheParameterGroupResponse) : this() {
            this.cacheParameterGroupName = x.cacheParameterGroupName
        }

        @PublishedApi
        internal fun build(): ResetCacheParameterGroupResponse = ResetCacheParameterGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
