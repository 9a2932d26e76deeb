/*
 * Carries the two outcome lists of a batch stop of update actions, processed and unprocessed, as
 * an immutable value. Either list may be null independently of the other. Equality, hashing and
 * copying treat both lists as references compared by content.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchStopUpdateActionResponse private constructor(builder: Builder) {
    public val processedUpdateActions: List<ProcessedUpdateAction>? = builder.processedUpdateActions
    public val unprocessedUpdateActions: List<UnprocessedUpdateAction>? = builder.unprocessedUpdateActions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchStopUpdateActionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchStopUpdateActionResponse(")
        append("processedUpdateActions=$processedUpdateActions,")
        append("unprocessedUpdateActions=$unprocessedUpdateActions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the two list hashes as 31 * processed + unprocessed, with null counted as 0.
        // For example, a null processed list and an unprocessed list hashing to 7 give 31 * 0 + 7
        // = 7.
        var result = processedUpdateActions?.hashCode() ?: 0
        result = 31 * result + (unprocessedUpdateActions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchStopUpdateActionResponse

        // Lists are compared by content and order, and a null list never equals an empty one.
        if (processedUpdateActions != other.processedUpdateActions) return false
        if (unprocessedUpdateActions != other.unprocessedUpdateActions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchStopUpdateActionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var processedUpdateActions: List<ProcessedUpdateAction>? = null
        public var unprocessedUpdateActions: List<UnprocessedUpdateAction>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchStopUpdateActionResponse) : this() {
            // Both lists are taken by reference, so copy shares them with the source rather than
            // duplicating their elements.
            this.processedUpdateActions = x.processedUpdateActions
            this.unprocessedUpdateActions = x.unprocessedUpdateActions
        }

        @PublishedApi
        internal fun build(): BatchStopUpdateActionResponse = BatchStopUpdateActionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
