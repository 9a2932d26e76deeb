/*
 * Records which user group ids are to be added and which removed, as two nullable lists in an
 * immutable value. Building goes through the Builder: invoke starts empty, and copy starts from an
 * existing status. equals, hashCode and toString consider only these two lists, and a null list
 * counts as different from an empty one.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UserGroupsUpdateStatus private constructor(builder: Builder) {
    public val userGroupIdsToAdd: List<kotlin.String>? = builder.userGroupIdsToAdd
    public val userGroupIdsToRemove: List<kotlin.String>? = builder.userGroupIdsToRemove

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UserGroupsUpdateStatus = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UserGroupsUpdateStatus(")
        append("userGroupIdsToAdd=$userGroupIdsToAdd,")
        append("userGroupIdsToRemove=$userGroupIdsToRemove")
        append(")")
    }

    /**
     * An empty list hashes to 1 while null counts as 0, so null and empty lists give different
     * results, matching equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = userGroupIdsToAdd?.hashCode() ?: 0
        result = 31 * result + (userGroupIdsToRemove?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the same runtime class before comparing fields.
        if (other == null || this::class != other::class) return false

        other as UserGroupsUpdateStatus

        if (userGroupIdsToAdd != other.userGroupIdsToAdd) return false
        if (userGroupIdsToRemove != other.userGroupIdsToRemove) return false

        return true
    }

    /**
     * Preloads the Builder with both lists, so the block can change one list and keep the other.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UserGroupsUpdateStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userGroupIdsToAdd: List<kotlin.String>? = null
        public var userGroupIdsToRemove: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UserGroupsUpdateStatus) : this() {
            this.userGroupIdsToAdd = x.userGroupIdsToAdd
            this.userGroupIdsToRemove = x.userGroupIdsToRemove
        }

        @PublishedApi
        internal fun build(): UserGroupsUpdateStatus = UserGroupsUpdateStatus(this)

        // Returns the builder as it is, with neither list touched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
