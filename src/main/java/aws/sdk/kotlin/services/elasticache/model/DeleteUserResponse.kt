/*
 * Holds nine nullable fields as an immutable value that is created only through its Builder. The
 * companion invoke fills an empty builder, copy fills one seeded from an existing instance, and
 * build passes the builder to the private constructor. equals, hashCode and toString each visit
 * the fields in declared order, and the authentication helper lets a nested value be built inline.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each field is read from the builder once at construction. Later reassignment on the builder does
 * not change this instance, though userGroupIds keeps the builder's List reference.
 */
public class DeleteUserResponse private constructor(builder: Builder) {
    public val accessString: kotlin.String? = builder.accessString
    public val arn: kotlin.String? = builder.arn
    public val authentication: Authentication? = builder.authentication
    public val engine: kotlin.String? = builder.engine
    public val minimumEngineVersion: kotlin.String? = builder.minimumEngineVersion
    public val status: kotlin.String? = builder.status
    public val userGroupIds: List<kotlin.String>? = builder.userGroupIds
    public val userId: kotlin.String? = builder.userId
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUserResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteUserResponse(")
        append("accessString=$accessString,")
        append("arn=$arn,")
        append("authentication=$authentication,")
        append("engine=$engine,")
        append("minimumEngineVersion=$minimumEngineVersion,")
        append("status=$status,")
        append("userGroupIds=$userGroupIds,")
        append("userId=$userId,")
        append("userName=$userName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines fields as result = 31 * result + h, with 0 for null and silent Int wraparound.
        // Only userName set, hash h: the last step adds h with no multiply, so the result is h.
        // Only userId set: its step gives h and the userName step gives 31 * h.
        var result = accessString?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (authentication?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (minimumEngineVersion?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (userGroupIds?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another DeleteUserResponse can match. authentication is compared by its own equals,
        // and userGroupIds must hold the same IDs in the same order.
        if (other == null || this::class != other::class) return false

        other as DeleteUserResponse

        if (accessString != other.accessString) return false
        if (arn != other.arn) return false
        if (authentication != other.authentication) return false
        if (engine != other.engine) return false
        if (minimumEngineVersion != other.minimumEngineVersion) return false
        if (status != other.status) return false
        if (userGroupIds != other.userGroupIds) return false
        if (userId != other.userId) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * Starts from a builder holding every current field, so block only needs to set what differs.
     * An empty block yields an equal, distinct instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteUserResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessString: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var authentication: Authentication? = null
        public var engine: kotlin.String? = null
        public var minimumEngineVersion: kotlin.String? = null
        public var status: kotlin.String? = null
        public var userGroupIds: List<kotlin.String>? = null
        public var userId: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteUserResponse) : this() {
            this.accessString = x.accessString
            this.arn = x.arn
            this.authentication = x.authentication
            this.engine = x.engine
            this.minimumEngineVersion = x.minimumEngineVersion
            this.status = x.status
            this.userGroupIds = x.userGroupIds
            this.userId = x.userId
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): DeleteUserResponse = DeleteUserResponse(this)

        public fun authentication(block: Authentication.Builder.() -> kotlin.Unit) {
            // Overwrites any earlier authentication with a new value built from block; nothing
            // from the previous value is kept.
            this.authentication = Authentication.invoke(block)
        }

        // Hands back this builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
