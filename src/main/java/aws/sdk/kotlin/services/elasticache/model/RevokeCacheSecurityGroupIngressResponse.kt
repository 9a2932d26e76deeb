/*
 * Immutable result wrapper carrying an optional CacheSecurityGroup, constructed only through its
 * nested Builder. The companion invoke runs a configuration block on an empty Builder and builds.
 * copy starts the Builder from the current instance's value, so an empty block yields an equal
 * object. The nested cacheSecurityGroup helper lets callers build the group inline. equals,
 * hashCode and toString read only that one field.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

class RevokeCacheSecurityGroupIngressResponse private constructor(builder: Builder) {
    /**
     * The cache security group returned by the operation.
     */
    val cacheSecurityGroup: CacheSecurityGroup? = builder.cacheSecurityGroup

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): RevokeCacheSecurityGroupIngressResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RevokeCacheSecurityGroupIngressResponse(")
        append("cacheSecurityGroup=$cacheSecurityGroup")
        append(")")
    }

    override fun hashCode(): Int = cacheSecurityGroup.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and objects of any other class return false here, before the cast below can run.
        if (other == null || this::class != other::class) return false

        other as RevokeCacheSecurityGroupIngressResponse

        if (cacheSecurityGroup != other.cacheSecurityGroup) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): RevokeCacheSecurityGroupIngressResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The cache security group returned by the operation.
         */
        var cacheSecurityGroup: CacheSecurityGroup? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RevokeCacheSecurityGroupIngressResponse) : this() {
            this.cacheSecurityGroup = x.cacheSecurityGroup
        }

        @PublishedApi
        internal fun build(): RevokeCacheSecurityGroupIngressResponse = RevokeCacheSecurityGroupIngressResponse(this)

        inline fun cacheSecurityGroup(block: CacheSecurityGroup.Builder.() -> kotlin.Unit) {
            // Replaces any group already set with one built fresh from the block; fields of the
            // earlier value are not merged in.
            this.cacheSecurityGroup = CacheSecurityGroup.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
