/*
 * Immutable address and port pair assembled through a nested Builder. The companion invoke
 * configures a fresh Builder, while copy starts from the current values, so any field the block
 * leaves alone keeps its old value. An unset field stays null rather than taking a default.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Endpoint private constructor(builder: Builder) {
    public val address: kotlin.String? = builder.address
    public val port: kotlin.Int? = builder.port

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Endpoint = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Endpoint(")
        append("address=$address,")
        append("port=$port")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With address null and port 6379, the hash is 31 * 0 + 6379 = 6379. Two instances that
        // are equal field by field produce the same hash.
        var result = address?.hashCode() ?: 0
        result = 31 * result + (port?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Endpoint

        if (address != other.address) return false
        if (port != other.port) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Endpoint = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var address: kotlin.String? = null
        public var port: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Endpoint) : this() {
            this.address = x.address
            this.port = x.port
        }

        @PublishedApi
        internal fun build(): Endpoint = Endpoint(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
