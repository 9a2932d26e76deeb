/*
 * Wraps one optional zone name in an immutable value that is built, copied and compared through
 * its Builder.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AvailabilityZone private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AvailabilityZone = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AvailabilityZone(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hash and equality depend only on name, so two zones with the same name, or both with
        // none, behave as the same key in maps and sets.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AvailabilityZone

        if (name != other.name) return false

        return true
    }

    /**
     * Seeds a Builder from this zone, so a block that sets nothing yields a distinct but equal
     * instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AvailabilityZone = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AvailabilityZone) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): AvailabilityZone = AvailabilityZone(this)

        // Leaves every field as it is and returns the same builder, so chaining it before build
        // changes nothing.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
