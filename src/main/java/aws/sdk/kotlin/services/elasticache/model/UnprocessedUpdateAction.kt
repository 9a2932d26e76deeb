/*
 * Describes one update action that the service did not process. It names the target by cache
 * cluster id or replication group id, gives the service update name, and includes an error message
 * and error type. All five fields are optional strings and are set through the Builder, using
 * invoke or copy. Equality and hashing cover every field in declaration order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UnprocessedUpdateAction private constructor(builder: Builder) {
    public val cacheClusterId: kotlin.String? = builder.cacheClusterId
    public val errorMessage: kotlin.String? = builder.errorMessage
    /**
     * A plain string, not an enum, so every value is kept exactly as given. Callers compare text,
     * not types.
     */
    public val errorType: kotlin.String? = builder.errorType
    public val replicationGroupId: kotlin.String? = builder.replicationGroupId
    public val serviceUpdateName: kotlin.String? = builder.serviceUpdateName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UnprocessedUpdateAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UnprocessedUpdateAction(")
        append("cacheClusterId=$cacheClusterId,")
        append("errorMessage=$errorMessage,")
        append("errorType=$errorType,")
        append("replicationGroupId=$replicationGroupId,")
        append("serviceUpdateName=$serviceUpdateName")
        append(")")
    }

    /**
     * The five field hashes are folded in with a factor of 31, and a null field counts as 0. If
     * only serviceUpdateName is set, with hash s, the result is s. If only cacheClusterId is set,
     * with hash c, the result is c multiplied by 31 four times.
     */
    override fun hashCode(): kotlin.Int {
        var result = cacheClusterId?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorType?.hashCode() ?: 0)
        result = 31 * result + (replicationGroupId?.hashCode() ?: 0)
        result = 31 * result + (serviceUpdateName?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks run in the same order as hashCode, and the first mismatch returns false. Equal
     * objects always give equal hashes.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnprocessedUpdateAction

        if (cacheClusterId != other.cacheClusterId) return false
        if (errorMessage != other.errorMessage) return false
        if (errorType != other.errorType) return false
        if (replicationGroupId != other.replicationGroupId) return false
        if (serviceUpdateName != other.serviceUpdateName) return false

        return true
    }

    /**
     * Useful for retargeting an action, for example by setting replicationGroupId while keeping
     * the error details.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UnprocessedUpdateAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheClusterId: kotlin.String? = null
        public var errorMessage: kotlin.String? = null
        public var errorType: kotlin.String? = null
        public var replicationGroupId: kotlin.String? = null
        public var serviceUpdateName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all five fields, so a copy with an empty block is equal to the original.
        @PublishedApi
        internal constructor(x: UnprocessedUpdateAction) : this() {
            this.cacheClusterId = x.cacheClusterId
            this.errorMessage = x.errorMessage
            this.errorType = x.errorType
            this.replicationGroupId = x.replicationGroupId
            this.serviceUpdateName = x.serviceUpdateName
        }

        @PublishedApi
        internal fun build(): UnprocessedUpdateAction = UnprocessedUpdateAction(this)

        // Returns the builder unchanged, since every field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
