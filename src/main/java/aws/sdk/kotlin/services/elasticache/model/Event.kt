/*
 * Immutable record of a timestamp, message text, source identifier and source type, constructed
 * only through its nested Builder. The companion invoke runs a block on an empty Builder. copy
 * first loads the current four fields into a Builder, so the block only has to set what changes.
 * build passes the Builder to the private constructor, which reads each field once, so later
 * Builder edits do not reach an instance already built.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Event private constructor(builder: Builder) {
    public val date: aws.smithy.kotlin.runtime.time.Instant? = builder.date
    public val message: kotlin.String? = builder.message
    public val sourceIdentifier: kotlin.String? = builder.sourceIdentifier
    public val sourceType: SourceType? = builder.sourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Event = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Event(")
        append("date=$date,")
        append("message=$message,")
        append("sourceIdentifier=$sourceIdentifier,")
        append("sourceType=$sourceType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, so an Event with all four fields null hashes to 0.
        var result = date?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (sourceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check means only another Event can be
        // equal. A null or different type returns false before the cast below.
        if (other == null || this::class != other::class) return false

        other as Event

        if (date != other.date) return false
        if (message != other.message) return false
        if (sourceIdentifier != other.sourceIdentifier) return false
        if (sourceType != other.sourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Event = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var date: aws.smithy.kotlin.runtime.time.Instant? = null
        public var message: kotlin.String? = null
        public var sourceIdentifier: kotlin.String? = null
        public var sourceType: SourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Event) : this() {
            this.date = x.date
            this.message = x.message
            this.sourceIdentifier = x.sourceIdentifier
            this.sourceType = x.sourceType
        }

        @PublishedApi
        internal fun build(): Event = Event(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
