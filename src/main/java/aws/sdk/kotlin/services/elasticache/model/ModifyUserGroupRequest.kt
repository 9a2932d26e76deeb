/*
 * Immutable value object carrying an engine, a user group id and the lists of user ids to add and
 * to remove. Instances come only from the nested mutable Builder: the companion invoke or copy
 * fills a Builder, and build hands it to the private constructor, which reads each var once into a
 * val. Equality, hashing and toString all cover the same four fields in declaration order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor means a Builder is the only way in; reassigning a builder var after
 * build does not change an instance already built.
 */
public class ModifyUserGroupRequest private constructor(builder: Builder) {
    public val engine: kotlin.String? = builder.engine
    public val userGroupId: kotlin.String? = builder.userGroupId
    public val userIdsToAdd: List<kotlin.String>? = builder.userIdsToAdd
    public val userIdsToRemove: List<kotlin.String>? = builder.userIdsToRemove

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyUserGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ModifyUserGroupRequest(")
        append("engine=$engine,")
        append("userGroupId=$userGroupId,")
        append("userIdsToAdd=$userIdsToAdd,")
        append("userIdsToRemove=$userIdsToRemove")
        append(")")
    }

    /**
     * Nulls hash as 0 and each step multiplies by 31, so a request with only engine set hashes to
     * engine.hashCode() * 31 * 31 * 31, and one with every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = engine?.hashCode() ?: 0
        result = 31 * result + (userGroupId?.hashCode() ?: 0)
        result = 31 * result + (userIdsToAdd?.hashCode() ?: 0)
        result = 31 * result + (userIdsToRemove?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class check makes an instance equal only to another ModifyUserGroupRequest;
        // the lists then compare by content through ==.
        if (other == null || this::class != other::class) return false

        other as ModifyUserGroupRequest

        if (engine != other.engine) return false
        if (userGroupId != other.userGroupId) return false
        if (userIdsToAdd != other.userIdsToAdd) return false
        if (userIdsToRemove != other.userIdsToRemove) return false

        return true
    }

    /**
     * Creates a new builder pre-populated from this instance's properties
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ModifyUserGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var engine: kotlin.String? = null
        public var userGroupId: kotlin.String? = null
        public var userIdsToAdd: List<kotlin.String>? = null
        public var userIdsToRemove: List<kotlin.String>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: ModifyUserGroupRequest) : this() {
            this.engine = x.engine
            this.userGroupId = x.userGroupId
            this.userIdsToAdd = x.userIdsToAdd
            this.userIdsToRemove = x.userIdsToRemove
        }

        @kotlin.PublishedApi
        internal fun build(): ModifyUserGroupRequest = ModifyUserGroupRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
