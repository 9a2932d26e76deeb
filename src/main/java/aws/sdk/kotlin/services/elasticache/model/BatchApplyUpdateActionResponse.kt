/*
 * Immutable holder for two optional lists, one of processed and one of unprocessed update actions,
 * filled only through the nested Builder. Both the companion invoke and copy run a caller's lambda
 * on a builder and then call build. copy seeds that builder from the current instance. Equality,
 * hashing and the text form all use both lists in the same order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Update action response wrapper</p>
 */
class BatchApplyUpdateActionResponse private constructor(builder: Builder){
    val processedUpdateActions: List<ProcessedUpdateAction>? = builder.processedUpdateActions
    val unprocessedUpdateActions: List<UnprocessedUpdateAction>? = builder.unprocessedUpdateActions
    companion object {
        operator inline fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchApplyUpdateActionResponse(")
        append("processedUpdateActions=$processedUpdateActions,")
        append("unprocessedUpdateActions=$unprocessedUpdateActions")
        append(")")
    }

    override fun hashCode(): Int {
        // When both lists are null, each hashCode call gives 0, so the hash is 31*0+0 = 0.
        var result = processedUpdateActions.hashCode()
        result = 31 * result + (unprocessedUpdateActions.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime classes must match, so no object of another class is ever equal, even
        // if it holds the same lists.
        if (other == null || this::class != other::class) return false

        other as BatchApplyUpdateActionResponse

        if (processedUpdateActions != other.processedUpdateActions) return false
        if (unprocessedUpdateActions != other.unprocessedUpdateActions) return false

        return true
    }

    /**
     * With the default empty block, the result equals this response and holds the same list
     * references.
     */
    fun copy(block: Builder.() -> Unit = {}): BatchApplyUpdateActionResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var processedUpdateActions: List<ProcessedUpdateAction>? = null
        var unprocessedUpdateActions: List<UnprocessedUpdateAction>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchApplyUpdateActionResponse) : this() {
            this.processedUpdateActions = x.processedUpdateActions
            this.unprocessedUpdateActions = x.unprocessedUpdateActions
        }

        @PublishedApi
        internal fun build(): BatchApplyUpdateActionResponse = BatchApplyUpdateActionResponse(this)

        internal inline fun correctErrors(): Builder = this
    }
}
