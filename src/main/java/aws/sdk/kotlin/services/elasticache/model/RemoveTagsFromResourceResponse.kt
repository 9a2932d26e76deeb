/*
 * Immutable output holding the tag list returned after tags are removed. It is built through the
 * same Builder DSL and compared by that list alone.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveTagsFromResourceResponse private constructor(builder: Builder) {
    public val tagList: List<Tag>? = builder.tagList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveTagsFromResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RemoveTagsFromResourceResponse(")
        append("tagList=$tagList")
        append(")")
    }

    /**
     * With one field the hash is just the list's hash, or 0 when tagList is null. An empty list
     * gives 1.
     */
    override fun hashCode(): kotlin.Int {
        var result = tagList?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemoveTagsFromResourceResponse

        // List equality is element-wise and ordered, so two responses with the same tags in a
        // different order are unequal.
        if (tagList != other.tagList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RemoveTagsFromResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var tagList: List<Tag>? = null

        @PublishedApi
        internal constructor()

        // Copies the single field, so copy starts from this response's tag list.
        @PublishedApi
        internal constructor(x: RemoveTagsFromResourceResponse) : this() {
            this.tagList = x.tagList
        }

        @PublishedApi
        internal fun build(): RemoveTagsFromResourceResponse = RemoveTagsFromResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
