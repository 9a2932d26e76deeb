/*
 * Wraps the id of a user group to delete in an immutable request. invoke builds it from an empty
 * Builder and copy from an existing request, both ending in build. The id may be left null, and
 * equality, hashing and toString depend only on it.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteUserGroupRequest private constructor(builder: Builder) {
    public val userGroupId: kotlin.String? = builder.userGroupId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUserGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteUserGroupRequest(")
        append("userGroupId=$userGroupId")
        append(")")
    }

    /**
     * A single-field hash: the id's String hash, or 0 when the id is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = userGroupId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteUserGroupRequest

        if (userGroupId != other.userGroupId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteUserGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userGroupId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteUserGroupRequest) : this() {
            // Moves the current id into the builder, so a copy block needs to set only what
            // changes.
            this.userGroupId = x.userGroupId
        }

        @PublishedApi
        internal fun build(): DeleteUserGroupRequest = DeleteUserGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
