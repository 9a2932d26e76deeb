/*
 * Holds the name of a cache subnet group to delete in an immutable request object. A Builder
 * block, run through invoke or copy, sets the name, and build passes the builder to the private
 * constructor. The name is optional and no check runs on it, while equality, hashing and toString
 * use it alone.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCacheSubnetGroupRequest private constructor(builder: Builder) {
    public val cacheSubnetGroupName: kotlin.String? = builder.cacheSubnetGroupName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCacheSubnetGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteCacheSubnetGroupRequest(")
        append("cacheSubnetGroupName=$cacheSubnetGroupName")
        append(")")
    }

    /**
     * The hash is the subnet group name's hash, or 0 when no name was set.
     */
    override fun hashCode(): kotlin.Int {
        var result = cacheSubnetGroupName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCacheSubnetGroupRequest

        // Two requests with null names are equal, but a null name never equals a set one.
        if (cacheSubnetGroupName != other.cacheSubnetGroupName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteCacheSubnetGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheSubnetGroupName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteCacheSubnetGroupRequest) : this() {
            this.cacheSubnetGroupName = x.cacheSubnetGroupName
        }

        @PublishedApi
        internal fun build(): DeleteCacheSubnetGroupRequest = DeleteCacheSubnetGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
