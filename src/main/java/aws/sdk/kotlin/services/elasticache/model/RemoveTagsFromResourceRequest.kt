/*
 * Immutable input for removing tags from a resource: the resource name and the list of tag keys,
 * both optional at this level. Callers build it with the Builder DSL through invoke, or derive one
 * from an existing request with copy.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveTagsFromResourceRequest private constructor(builder: Builder) {
    public val resourceName: kotlin.String? = builder.resourceName
    /**
     * Order and duplicates are kept as given and count toward equality, so ["a","b"] and ["b","a"]
     * make unequal requests.
     */
    public val tagKeys: List<kotlin.String>? = builder.tagKeys

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveTagsFromResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RemoveTagsFromResourceRequest(")
        append("resourceName=$resourceName,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    /**
     * Both fields enter the hash, with null counting as 0, so equal requests also hash the same.
     */
    override fun hashCode(): kotlin.Int {
        var result = resourceName?.hashCode() ?: 0
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemoveTagsFromResourceRequest

        if (resourceName != other.resourceName) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    /**
     * A request with a new tagKeys list can be made from an existing one without retyping
     * resourceName.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RemoveTagsFromResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceName: kotlin.String? = null
        public var tagKeys: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemoveTagsFromResourceRequest) : this() {
            this.resourceName = x.resourceName
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): RemoveTagsFromResourceRequest = RemoveTagsFromResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
