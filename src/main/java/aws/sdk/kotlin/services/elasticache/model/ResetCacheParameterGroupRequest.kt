/*
 * Carries the inputs for resetting an ElastiCache cache parameter group: a group name, an optional
 * list of parameter name and value pairs, and a flag for resetting all parameters. Callers fill a
 * Builder through the companion invoke or through copy, and build passes it to the private
 * constructor, which reads each field once. Nothing is checked at build time, so any field may be
 * null. Equality and the hash cover all three fields in declared order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResetCacheParameterGroupRequest private constructor(builder: Builder) {
    public val cacheParameterGroupName: kotlin.String? = builder.cacheParameterGroupName
    public val parameterNameValues: List<ParameterNameValue>? = builder.parameterNameValues
    /**
     * As a Boolean?, this has three states: null, true and false. Null is neither equal to false
     * nor hashes like it.
     */
    public val resetAllParameters: kotlin.Boolean? = builder.resetAllParameters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResetCacheParameterGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResetCacheParameterGroupRequest(")
        append("cacheParameterGroupName=$cacheParameterGroupName,")
        append("parameterNameValues=$parameterNameValues,")
        append("resetAllParameters=$resetAllParameters")
        append(")")
    }

    /**
     * Example: with the name and list null and resetAllParameters=true, the result is 0, then
     * 31*0+0=0, then 31*0+1231=1231, since true hashes to 1231 on the JVM.
     */
    override fun hashCode(): kotlin.Int {
        var result = cacheParameterGroupName?.hashCode() ?: 0
        result = 31 * result + (parameterNameValues?.hashCode() ?: 0)
        result = 31 * result + (resetAllParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResetCacheParameterGroupRequest

        if (cacheParameterGroupName != other.cacheParameterGroupName) return false
        // The lists must hold equal elements in the same order. The same pairs in another order
        // make two requests unequal.
        if (parameterNameValues != other.parameterNameValues) return false
        if (resetAllParameters != other.resetAllParameters) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResetCacheParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheParameterGroupName: kotlin.String? = null
        public var parameterNameValues: List<ParameterNameValue>? = null
        public var resetAllParameters: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResetCacheParameterGroupRequest) : this() {
            // References are assigned as they are, so a request made by copy shares its
            // parameterNameValues list with the original.
            this.cacheParameterGroupName = x.cacheParameterGroupName
            this.parameterNameValues = x.parameterNameValues
            this.resetAllParameters = x.resetAllParameters
        }

        @PublishedApi
        internal fun build(): ResetCacheParameterGroupRequest = ResetCacheParameterGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
