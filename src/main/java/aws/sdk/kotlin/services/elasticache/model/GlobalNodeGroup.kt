/*
 * Immutable pair of a global node group id and a slots value, both held as optional Strings and
 * assembled through a nested Builder. The companion invoke starts from an empty Builder and copy
 * starts from the current values. build then calls the private constructor.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GlobalNodeGroup private constructor(builder: Builder) {
    public val globalNodeGroupId: kotlin.String? = builder.globalNodeGroupId
    /**
     * Kept as a raw String, and no method here reads or validates its content.
     */
    public val slots: kotlin.String? = builder.slots

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GlobalNodeGroup = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GlobalNodeGroup(")
        append("globalNodeGroupId=$globalNodeGroupId,")
        append("slots=$slots")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = globalNodeGroupId?.hashCode() ?: 0
        // For an id hash h and null slots the result is 31 * h, since a null field contributes 0.
        result = 31 * result + (slots?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GlobalNodeGroup

        if (globalNodeGroupId != other.globalNodeGroupId) return false
        if (slots != other.slots) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GlobalNodeGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var globalNodeGroupId: kotlin.String? = null
        public var slots: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GlobalNodeGroup) : this() {
            this.globalNodeGroupId = x.globalNodeGroupId
            this.slots = x.slots
        }

        @PublishedApi
        internal fun build(): GlobalNodeGroup = GlobalNodeGroup(this)

        // Returns this Builder with both fields unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
