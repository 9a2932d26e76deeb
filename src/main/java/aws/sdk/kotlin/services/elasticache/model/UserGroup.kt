/*
 * Represents a user group as an immutable value with nine nullable properties, among them three
 * string lists and a nested UserGroupPendingChanges. Instances come from the companion invoke,
 * which applies a block to a new Builder and builds it. They also come from copy, which first
 * loads the Builder from an existing group so the block edits only what it touches. No property is
 * required, so building never fails on missing data. toString, hashCode and equals each walk the
 * same fields in the same order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, and every field is read from the builder once, here.
 */
public class UserGroup private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val engine: kotlin.String? = builder.engine
    public val minimumEngineVersion: kotlin.String? = builder.minimumEngineVersion
    /**
     * Compared through UserGroupPendingChanges.equals, so two groups whose pending lists are equal
     * compare equal even when they hold separate objects.
     */
    public val pendingChanges: UserGroupPendingChanges? = builder.pendingChanges
    /**
     * Lists are compared element by element in order. A null list and an empty list are treated as
     * different.
     */
    public val replicationGroups: List<kotlin.String>? = builder.replicationGroups
    public val serverlessCaches: List<kotlin.String>? = builder.serverlessCaches
    public val status: kotlin.String? = builder.status
    public val userGroupId: kotlin.String? = builder.userGroupId
    public val userIds: List<kotlin.String>? = builder.userIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UserGroup = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UserGroup(")
        append("arn=$arn,")
        append("engine=$engine,")
        append("minimumEngineVersion=$minimumEngineVersion,")
        append("pendingChanges=$pendingChanges,")
        append("replicationGroups=$replicationGroups,")
        append("serverlessCaches=$serverlessCaches,")
        append("status=$status,")
        append("userGroupId=$userGroupId,")
        append("userIds=$userIds")
        append(")")
    }

    /**
     * As a worked example of the 31-based fold: with only arn set, result starts as arn.hashCode()
     * and is multiplied by 31 eight times, with each null field adding 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (minimumEngineVersion?.hashCode() ?: 0)
        result = 31 * result + (pendingChanges?.hashCode() ?: 0)
        result = 31 * result + (replicationGroups?.hashCode() ?: 0)
        result = 31 * result + (serverlessCaches?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (userGroupId?.hashCode() ?: 0)
        result = 31 * result + (userIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, so only another UserGroup can compare equal.
        if (other == null || this::class != other::class) return false

        other as UserGroup

        if (arn != other.arn) return false
        if (engine != other.engine) return false
        if (minimumEngineVersion != other.minimumEngineVersion) return false
        if (pendingChanges != other.pendingChanges) return false
        if (replicationGroups != other.replicationGroups) return false
        if (serverlessCaches != other.serverlessCaches) return false
        if (status != other.status) return false
        if (userGroupId != other.userGroupId) return false
        if (userIds != other.userIds) return false

        return true
    }

    /**
     * Seeds a Builder from this group before running the block. The default empty block therefore
     * gives an equal but distinct UserGroup.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UserGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var engine: kotlin.String? = null
        public var minimumEngineVersion: kotlin.String? = null
        public var pendingChanges: UserGroupPendingChanges? = null
        public var replicationGroups: List<kotlin.String>? = null
        public var serverlessCaches: List<kotlin.String>? = null
        public var status: kotlin.String? = null
        public var userGroupId: kotlin.String? = null
        public var userIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UserGroup) : this() {
            this.arn = x.arn
            this.engine = x.engine
            this.minimumEngineVersion = x.minimumEngineVersion
            this.pendingChanges = x.pendingChanges
            this.replicationGroups = x.replicationGroups
            this.serverlessCaches = x.serverlessCaches
            this.status = x.status
            this.userGroupId = x.userGroupId
            this.userIds = x.userIds
        }

        @PublishedApi
        internal fun build(): UserGroup = UserGroup(this)

        // Builds a UserGroupPendingChanges from the block and stores it, replacing any earlier
        // value.
        public fun pendingChanges(block: UserGroupPendingChanges.Builder.() -> kotlin.Unit) {
            this.pendingChanges = UserGroupPendingChanges.invoke(block)
        }

        // Returns the builder itself without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
