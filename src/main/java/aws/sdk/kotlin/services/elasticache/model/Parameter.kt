/*
 * Immutable description of one cache parameter: its name, value, allowed values, data type,
 * source, whether it can be modified, the minimum engine version and its change type. Instances
 * come only from Builder. invoke applies a DSL block to an empty Builder, copy applies it to a
 * Builder pre-filled from this instance, and build hands the Builder to the private constructor,
 * which reads each var once. Every field is nullable, so a Parameter with nothing set is valid.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Parameter private constructor(builder: Builder) {
    public val allowedValues: kotlin.String? = builder.allowedValues
    public val changeType: ChangeType? = builder.changeType
    public val dataType: kotlin.String? = builder.dataType
    public val description: kotlin.String? = builder.description
    /**
     * Nullable Boolean, so null (not given), false and true stay three distinct states in equals
     * and hashCode, where null hashes to 0.
     */
    public val isModifiable: kotlin.Boolean? = builder.isModifiable
    public val minimumEngineVersion: kotlin.String? = builder.minimumEngineVersion
    public val parameterName: kotlin.String? = builder.parameterName
    public val parameterValue: kotlin.String? = builder.parameterValue
    public val source: kotlin.String? = builder.source

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Parameter = Builder().apply(block).build()
    }

    /**
     * Prints every field, description and allowed values included, and shows an unset field as the
     * text null.
     */
    override fun toString(): kotlin.String = buildString {
        append("Parameter(")
        append("allowedValues=$allowedValues,")
        append("changeType=$changeType,")
        append("dataType=$dataType,")
        append("description=$description,")
        append("isModifiable=$isModifiable,")
        append("minimumEngineVersion=$minimumEngineVersion,")
        append("parameterName=$parameterName,")
        append("parameterValue=$parameterValue,")
        append("source=$source")
        append(")")
    }

    /**
     * Folds the nine fields in declaration order, multiplying by 31 at each step and adding the
     * field's hash, or 0 for null. Swapping the order of two steps would change the result, and
     * Int overflow simply wraps.
     */
    override fun hashCode(): kotlin.Int {
        var result = allowedValues?.hashCode() ?: 0
        result = 31 * result + (changeType?.hashCode() ?: 0)
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (isModifiable?.hashCode() ?: 0)
        result = 31 * result + (minimumEngineVersion?.hashCode() ?: 0)
        result = 31 * result + (parameterName?.hashCode() ?: 0)
        result = 31 * result + (parameterValue?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field with == and returns at the first difference. It uses the same nine
     * fields as hashCode, so equal instances hash alike.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Parameter

        if (allowedValues != other.allowedValues) return false
        if (changeType != other.changeType) return false
        if (dataType != other.dataType) return false
        if (description != other.description) return false
        if (isModifiable != other.isModifiable) return false
        if (minimumEngineVersion != other.minimumEngineVersion) return false
        if (parameterName != other.parameterName) return false
        if (parameterValue != other.parameterValue) return false
        if (source != other.source) return false

        return true
    }

    /**
     * For example, p.copy { parameterValue = "2" } yields a new Parameter equal to p except for
     * parameterValue, and p itself is unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Parameter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowedValues: kotlin.String? = null
        public var changeType: ChangeType? = null
        public var dataType: kotlin.String? = null
        public var description: kotlin.String? = null
        public var isModifiable: kotlin.Boolean? = null
        public var minimumEngineVersion: kotlin.String? = null
        public var parameterName: kotlin.String? = null
        public var parameterValue: kotlin.String? = null
        public var source: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all nine fields so that copy starts from the current state and changes only what
        // its block sets.
        @PublishedApi
        internal constructor(x: Parameter) : this() {
            this.allowedValues = x.allowedValues
            this.changeType = x.changeType
            this.dataType = x.dataType
            this.description = x.description
            this.isModifiable = x.isModifiable
            this.minimumEngineVersion = x.minimumEngineVersion
            this.parameterName = x.parameterName
            this.parameterValue = x.parameterValue
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): Parameter = Parameter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
