/*
 * Holds an immutable pair of nullable values, a password count and an AuthenticationType, built
 * through a DSL Builder. copy rebuilds via a Builder seeded from an existing instance, and
 * equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Authentication private constructor(builder: Builder) {
    public val passwordCount: kotlin.Int? = builder.passwordCount
    public val type: AuthenticationType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Authentication = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Authentication(")
        append("passwordCount=$passwordCount,")
        append("type=$type")
        append(")")
    }

    /**
     * Uses a 31-based combination: passwordCount 2 with a null type gives 31 * 2 + 0 = 62.
     */
    override fun hashCode(): kotlin.Int {
        var result = passwordCount?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Authentication

        if (passwordCount != other.passwordCount) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Fields not set in the block keep this instance's values, since the Builder starts as a copy
     * of them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Authentication = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var passwordCount: kotlin.Int? = null
        public var type: AuthenticationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Authentication) : this() {
            this.passwordCount = x.passwordCount
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Authentication = Authentication(this)

        // Returns the builder untouched; no field is defaulted or checked.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
