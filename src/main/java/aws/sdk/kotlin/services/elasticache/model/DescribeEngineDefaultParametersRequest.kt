/*
 * Carries three nullable request fields as an immutable value. The only way to get an instance is
 * Builder.build, reached through the companion invoke (empty builder) or copy (builder seeded from
 * this instance). build runs no checks, so any mix of set and unset fields, including all null,
 * produces a valid object.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeEngineDefaultParametersRequest private constructor(builder: Builder) {
    public val cacheParameterGroupFamily: kotlin.String? = builder.cacheParameterGroupFamily
    public val marker: kotlin.String? = builder.marker
    /**
     * Stored as given: null, zero and negative values all pass through build unchanged.
     */
    public val maxRecords: kotlin.Int? = builder.maxRecords

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEngineDefaultParametersRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeEngineDefaultParametersRequest(")
        append("cacheParameterGroupFamily=$cacheParameterGroupFamily,")
        append("marker=$marker,")
        append("maxRecords=$maxRecords")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A worked hash: with only maxRecords = 20, the first two steps give 0, and the maxRecords
        // step gives 31 * 0 + 20 = 20, since an Int's hash is its value.
        var result = cacheParameterGroupFamily?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (maxRecords?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEngineDefaultParametersRequest

        if (cacheParameterGroupFamily != other.cacheParameterGroupFamily) return false
        if (marker != other.marker) return false
        if (maxRecords != other.maxRecords) return false

        return true
    }

    /**
     * Copies all three fields into a new builder before block runs. Fields that block leaves alone
     * keep their current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeEngineDefaultParametersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheParameterGroupFamily: kotlin.String? = null
        public var marker: kotlin.String? = null
        public var maxRecords: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEngineDefaultParametersRequest) : this() {
            this.cacheParameterGroupFamily = x.cacheParameterGroupFamily
            this.marker = x.marker
            this.maxRecords = x.maxRecords
        }

        @PublishedApi
        internal fun build(): DescribeEngineDefaultParametersRequest = DescribeEngineDefaultParametersRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
