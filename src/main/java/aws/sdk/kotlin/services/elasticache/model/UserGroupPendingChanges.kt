/*
 * Holds the user ids queued to be added to and removed from a user group, as two nullable lists.
 * The value is immutable once built. The companion invoke builds it from a block on a fresh
 * Builder, and copy builds it from a Builder preloaded with the current lists. Equality and
 * hashing compare both lists element by element, in order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UserGroupPendingChanges private constructor(builder: Builder) {
    public val userIdsToAdd: List<kotlin.String>? = builder.userIdsToAdd
    public val userIdsToRemove: List<kotlin.String>? = builder.userIdsToRemove

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UserGroupPendingChanges = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UserGroupPendingChanges(")
        append("userIdsToAdd=$userIdsToAdd,")
        append("userIdsToRemove=$userIdsToRemove")
        append(")")
    }

    /**
     * For example, with userIdsToAdd null and userIdsToRemove set to ["a"], result starts at 0 and
     * ends as 31 * 0 + ["a"].hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = userIdsToAdd?.hashCode() ?: 0
        result = 31 * result + (userIdsToRemove?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match before the lists are compared.
        if (other == null || this::class != other::class) return false

        other as UserGroupPendingChanges

        if (userIdsToAdd != other.userIdsToAdd) return false
        if (userIdsToRemove != other.userIdsToRemove) return false

        return true
    }

    /**
     * The default empty block returns an equal copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UserGroupPendingChanges = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userIdsToAdd: List<kotlin.String>? = null
        public var userIdsToRemove: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UserGroupPendingChanges) : this() {
            this.userIdsToAdd = x.userIdsToAdd
            this.userIdsToRemove = x.userIdsToRemove
        }

        @PublishedApi
        internal fun build(): UserGroupPendingChanges = UserGroupPendingChanges(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
