/*
 * Holds three optional strings describing a serverless cache as a read-only value that can only be
 * made through its Builder. The companion invoke and copy both run a caller's block on a Builder
 * and then call build(), which passes the builder to the private constructor. Each property is
 * read from the builder once, so later changes to that builder do not reach the built object.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerlessCacheConfiguration private constructor(builder: Builder) {
    public val engine: kotlin.String? = builder.engine
    public val majorEngineVersion: kotlin.String? = builder.majorEngineVersion
    public val serverlessCacheName: kotlin.String? = builder.serverlessCacheName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServerlessCacheConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServerlessCacheConfiguration(")
        append("engine=$engine,")
        append("majorEngineVersion=$majorEngineVersion,")
        append("serverlessCacheName=$serverlessCacheName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each null field counts as 0: with only majorEngineVersion set, hashing h, the steps give
        // 0, then h, then 31*h.
        var result = engine?.hashCode() ?: 0
        result = 31 * result + (majorEngineVersion?.hashCode() ?: 0)
        result = 31 * result + (serverlessCacheName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServerlessCacheConfiguration

        if (engine != other.engine) return false
        if (majorEngineVersion != other.majorEngineVersion) return false
        if (serverlessCacheName != other.serverlessCacheName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServerlessCacheConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var engine: kotlin.String? = null
        public var majorEngineVersion: kotlin.String? = null
        public var serverlessCacheName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServerlessCacheConfiguration) : this() {
            this.engine = x.engine
            this.majorEngineVersion = x.majorEngineVersion
            this.serverlessCacheName = x.serverlessCacheName
        }

        @PublishedApi
        internal fun build(): ServerlessCacheConfiguration = ServerlessCacheConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
