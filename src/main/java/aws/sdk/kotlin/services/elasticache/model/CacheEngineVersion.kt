/*
 * Describes one cache engine version as five optional strings, built through a Builder and
 * compared field by field. The companion invoke and copy both end in build, which passes the
 * Builder to the private constructor. toString, hashCode and equals all visit the fields in the
 * same order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CacheEngineVersion private constructor(builder: Builder) {
    /**
     * All five fields are free-form strings. engine and engineVersion are not parsed or validated,
     * so versions compare as exact text.
     */
    public val cacheEngineDescription: kotlin.String? = builder.cacheEngineDescription
    public val cacheEngineVersionDescription: kotlin.String? = builder.cacheEngineVersionDescription
    public val cacheParameterGroupFamily: kotlin.String? = builder.cacheParameterGroupFamily
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CacheEngineVersion = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CacheEngineVersion(")
        append("cacheEngineDescription=$cacheEngineDescription,")
        append("cacheEngineVersionDescription=$cacheEngineVersionDescription,")
        append("cacheParameterGroupFamily=$cacheParameterGroupFamily,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step computes result = 31 * result + h, with null counted as 0. With only engine
        // set, hash h, the three earlier nulls leave 0, engine gives h, and the trailing null
        // engineVersion gives 31 * h.
        var result = cacheEngineDescription?.hashCode() ?: 0
        result = 31 * result + (cacheEngineVersionDescription?.hashCode() ?: 0)
        result = 31 * result + (cacheParameterGroupFamily?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheEngineVersion

        if (cacheEngineDescription != other.cacheEngineDescription) return false
        if (cacheEngineVersionDescription != other.cacheEngineVersionDescription) return false
        if (cacheParameterGroupFamily != other.cacheParameterGroupFamily) return false
        if (engine != other.engine) return false
        // Comparison is exact and case-sensitive, so engine values that differ only in letter case
        // make two versions unequal.
        if (engineVersion != other.engineVersion) return false

        return true
    }

    /**
     * Produces a new instance. Because all fields are immutable strings, the copy shares nothing
     * mutable with the source.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CacheEngineVersion = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheEngineDescription: kotlin.String? = null
        public var cacheEngineVersionDescription: kotlin.String? = null
        public var cacheParameterGroupFamily: kotlin.String? = null
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CacheEngineVersion) : this() {
            this.cacheEngineDescription = x.cacheEngineDescription
            this.cacheEngineVersionDescription = x.cacheEngineVersionDescription
            this.cacheParameterGroupFamily = x.cacheParameterGroupFamily
            this.engine = x.engine
            this.engineVersion = x.engineVersion
        }

        @PublishedApi
        internal fun build(): CacheEngineVersion = CacheEngineVersion(this)

        // Returns the builder untouched; no field is checked or defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
