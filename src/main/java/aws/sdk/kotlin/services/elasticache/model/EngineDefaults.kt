/*
 * Bundles a parameter group family, a marker string and two lists of parameter entries into an
 * immutable value. A Builder collects the fields, and the companion invoke or copy runs a caller
 * block on it. build then passes the Builder to the private constructor, which reads each field
 * once. Equality and hashing use each list's own equals and hashCode, so under the standard List
 * contract two lists holding the same entries in a different order compare unequal.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EngineDefaults private constructor(builder: Builder) {
    /**
     * The list is stored by reference, not copied. Changes made through a mutable list that was
     * passed to the Builder stay visible here.
     */
    public val cacheNodeTypeSpecificParameters: List<CacheNodeTypeSpecificParameter>? = builder.cacheNodeTypeSpecificParameters
    public val cacheParameterGroupFamily: kotlin.String? = builder.cacheParameterGroupFamily
    public val marker: kotlin.String? = builder.marker
    public val parameters: List<Parameter>? = builder.parameters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EngineDefaults = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EngineDefaults(")
        append("cacheNodeTypeSpecificParameters=$cacheNodeTypeSpecificParameters,")
        append("cacheParameterGroupFamily=$cacheParameterGroupFamily,")
        append("marker=$marker,")
        append("parameters=$parameters")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cacheNodeTypeSpecificParameters?.hashCode() ?: 0
        result = 31 * result + (cacheParameterGroupFamily?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EngineDefaults

        if (cacheNodeTypeSpecificParameters != other.cacheNodeTypeSpecificParameters) return false
        if (cacheParameterGroupFamily != other.cacheParameterGroupFamily) return false
        if (marker != other.marker) return false
        if (parameters != other.parameters) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EngineDefaults = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheNodeTypeSpecificParameters: List<CacheNodeTypeSpecificParameter>? = null
        public var cacheParameterGroupFamily: kotlin.String? = null
        public var marker: kotlin.String? = null
        public var parameters: List<Parameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EngineDefaults) : this() {
            // Carries the same list references over, so a copy shares them with the source until
            // the block assigns new lists.
            this.cacheNodeTypeSpecificParameters = x.cacheNodeTypeSpecificParameters
            this.cacheParameterGroupFamily = x.cacheParameterGroupFamily
            this.marker = x.marker
            this.parameters = x.parameters
        }

        @PublishedApi
        internal fun build(): EngineDefaults = EngineDefaults(this)

        // Returns this Builder with every field unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
