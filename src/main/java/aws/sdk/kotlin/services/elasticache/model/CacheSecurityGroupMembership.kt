/*
 * Pairs a security group name with a status string as an immutable object, made through the
 * companion invoke or copy from a Builder whose two fields start as null. build passes the Builder
 * to the private constructor, which reads both fields once. equals, hashCode and toString use both
 * fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CacheSecurityGroupMembership private constructor(builder: Builder) {
    public val cacheSecurityGroupName: kotlin.String? = builder.cacheSecurityGroupName
    public val status: kotlin.String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CacheSecurityGroupMembership = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CacheSecurityGroupMembership(")
        append("cacheSecurityGroupName=$cacheSecurityGroupName,")
        append("status=$status")
        append(")")
    }

    /**
     * Example: name "a" and status null give 97 * 31 + 0 = 3007. Swapping them to name null and
     * status "a" gives 97, so field order matters.
     */
    override fun hashCode(): kotlin.Int {
        var result = cacheSecurityGroupName?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheSecurityGroupMembership

        if (cacheSecurityGroupName != other.cacheSecurityGroupName) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CacheSecurityGroupMembership = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheSecurityGroupName: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Backs copy: every field starts from x, and the block then overrides only what it
        // assigns.
        @PublishedApi
        internal constructor(x: CacheSecurityGroupMembership) : this() {
            this.cacheSecurityGroupName = x.cacheSecurityGroupName
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): CacheSecurityGroupMembership = CacheSecurityGroupMembership(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
