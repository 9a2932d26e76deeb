/*
 * Models an empty response that carries no data but keeps the usual builder, invoke and copy entry
 * points.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCacheSubnetGroupResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCacheSubnetGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteCacheSubnetGroupResponse(")
        append(")")
    }

    /**
     * Every instance shares one hash value taken from the class, since there is no state to mix
     * in.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // Past the exact class check there are no fields to compare, so the result is always true.
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteCacheSubnetGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Ignores its argument, so copy on this type always produces an equivalent empty response.
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: DeleteCacheSubnetGroupResponse) : this()

        @PublishedApi
        internal fun build(): DeleteCacheSubnetGroupResponse = DeleteCacheSubnetGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
