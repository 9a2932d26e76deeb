/*
 * Immutable holder for a topic ARN and its status, both optional strings, built only through the
 * nested Builder. The companion invoke runs a DSL block on a fresh Builder, and copy seeds a
 * Builder from an existing instance before applying the block. Equality and hashing cover both
 * fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NotificationConfiguration private constructor(builder: Builder) {
    public val topicArn: kotlin.String? = builder.topicArn
    public val topicStatus: kotlin.String? = builder.topicStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NotificationConfiguration(")
        append("topicArn=$topicArn,")
        append("topicStatus=$topicStatus")
        append(")")
    }

    /**
     * Uses 31 as the multiplier and counts null as 0, so with both fields null the hash is 31*0+0
     * = 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = topicArn?.hashCode() ?: 0
        result = 31 * result + (topicStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing classes instead of using 'is' means only exact NotificationConfiguration
        // instances can be equal.
        if (other == null || this::class != other::class) return false

        other as NotificationConfiguration

        if (topicArn != other.topicArn) return false
        if (topicStatus != other.topicStatus) return false

        return true
    }

    /**
     * Fields the block leaves alone keep their old values, because the Builder starts as a
     * field-by-field copy, and the receiver is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NotificationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var topicArn: kotlin.String? = null
        public var topicStatus: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NotificationConfiguration) : this() {
            this.topicArn = x.topicArn
            this.topicStatus = x.topicStatus
        }

        @PublishedApi
        internal fun build(): NotificationConfiguration = NotificationConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
