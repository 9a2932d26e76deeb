/*
 * Bundles an optional password list with an InputAuthenticationType, built through a DSL Builder
 * and immutable once built. Equality, hash and text form cover both fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AuthenticationMode private constructor(builder: Builder) {
    /**
     * Keeps the builder's list reference as is, so equality follows that list's contents.
     */
    public val passwords: List<kotlin.String>? = builder.passwords
    public val type: InputAuthenticationType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AuthenticationMode = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AuthenticationMode(")
        append("passwords=$passwords,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = passwords?.hashCode() ?: 0
        // With both fields null the hash is 31 * 0 + 0 = 0.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuthenticationMode

        if (passwords != other.passwords) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Starts from this instance's passwords and type, so a block that sets only type keeps the
     * same list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AuthenticationMode = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var passwords: List<kotlin.String>? = null
        public var type: InputAuthenticationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AuthenticationMode) : this() {
            this.passwords = x.passwords
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): AuthenticationMode = AuthenticationMode(this)

        // No corrections are made; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
