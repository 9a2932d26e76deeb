/*
 * Describes a global replication group as an immutable value of thirteen optional fields. They are
 * identifier, engine and node type strings, three encryption or auth flags, a cluster flag, a
 * status string, and lists of GlobalNodeGroup and GlobalReplicationGroupMember entries. A nested
 * Builder holds the same thirteen fields as mutable vars. The companion invoke fills an empty
 * Builder, copy fills one from this instance, and build passes it to the private constructor.
 * toString, hashCode, equals and the copying Builder constructor each walk the fields in
 * declaration order, so a new field must be added to all four and to both property lists to keep
 * copies and comparisons complete.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GlobalReplicationGroup private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * A nullable Boolean has three states: true, false and unset. Equality treats null as
     * different from false.
     */
    public val atRestEncryptionEnabled: kotlin.Boolean? = builder.atRestEncryptionEnabled
    public val authTokenEnabled: kotlin.Boolean? = builder.authTokenEnabled
    public val cacheNodeType: kotlin.String? = builder.cacheNodeType
    public val clusterEnabled: kotlin.Boolean? = builder.clusterEnabled
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion
    /**
     * Stored by reference from the Builder. Element equality comes from GlobalNodeGroup.equals,
     * which compares id and slots.
     */
    public val globalNodeGroups: List<GlobalNodeGroup>? = builder.globalNodeGroups
    public val globalReplicationGroupDescription: kotlin.String? = builder.globalReplicationGroupDescription
    public val globalReplicationGroupId: kotlin.String? = builder.globalReplicationGroupId
    public val members: List<GlobalReplicationGroupMember>? = builder.members
    public val status: kotlin.String? = builder.status
    public val transitEncryptionEnabled: kotlin.Boolean? = builder.transitEncryptionEnabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GlobalReplicationGroup = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GlobalReplicationGroup(")
        append("arn=$arn,")
        append("atRestEncryptionEnabled=$atRestEncryptionEnabled,")
        append("authTokenEnabled=$authTokenEnabled,")
        append("cacheNodeType=$cacheNodeType,")
        append("clusterEnabled=$clusterEnabled,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("globalNodeGroups=$globalNodeGroups,")
        append("globalReplicationGroupDescription=$globalReplicationGroupDescription,")
        append("globalReplicationGroupId=$globalReplicationGroupId,")
        append("members=$members,")
        append("status=$status,")
        append("transitEncryptionEnabled=$transitEncryptionEnabled")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31 and adds the next field's hash, wrapping silently past the
        // Int range. With only transitEncryptionEnabled set, the earlier nulls contribute 0 and
        // the result is that Boolean's hash alone.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (atRestEncryptionEnabled?.hashCode() ?: 0)
        result = 31 * result + (authTokenEnabled?.hashCode() ?: 0)
        result = 31 * result + (cacheNodeType?.hashCode() ?: 0)
        result = 31 * result + (clusterEnabled?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (globalNodeGroups?.hashCode() ?: 0)
        result = 31 * result + (globalReplicationGroupDescription?.hashCode() ?: 0)
        result = 31 * result + (globalReplicationGroupId?.hashCode() ?: 0)
        result = 31 * result + (members?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (transitEncryptionEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another GlobalReplicationGroup instance can be equal. The class check runs before
        // the cast, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as GlobalReplicationGroup

        // Fields are compared one at a time in declaration order, and the first difference returns
        // false. The lists compare element by element.
        if (arn != other.arn) return false
        if (atRestEncryptionEnabled != other.atRestEncryptionEnabled) return false
        if (authTokenEnabled != other.authTokenEnabled) return false
        if (cacheNodeType != other.cacheNodeType) return false
        if (clusterEnabled != other.clusterEnabled) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (globalNodeGroups != other.globalNodeGroups) return false
        if (globalReplicationGroupDescription != other.globalReplicationGroupDescription) return false
        if (globalReplicationGroupId != other.globalReplicationGroupId) return false
        if (members != other.members) return false
        if (status != other.status) return false
        if (transitEncryptionEnabled != other.transitEncryptionEnabled) return false

        return true
    }

    /**
     * Produces a new instance that shares both lists with this one unless the block assigns new
     * lists.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GlobalReplicationGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var atRestEncryptionEnabled: kotlin.Boolean? = null
        public var authTokenEnabled: kotlin.Boolean? = null
        public var cacheNodeType: kotlin.String? = null
        public var clusterEnabled: kotlin.Boolean? = null
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var globalNodeGroups: List<GlobalNodeGroup>? = null
        public var globalReplicationGroupDescription: kotlin.String? = null
        public var globalReplicationGroupId: kotlin.String? = null
        public var members: List<GlobalReplicationGroupMember>? = null
        public var status: kotlin.String? = null
        public var transitEncryptionEnabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        // Copies every field, including the list references, so the copy starts out equal to the
        // source.
        @PublishedApi
        internal constructor(x: GlobalReplicationGroup) : this() {
            this.arn = x.arn
            this.atRestEncryptionEnabled = x.atRestEncryptionEnabled
            this.authTokenEnabled = x.authTokenEnabled
            this.cacheNodeType = x.cacheNodeType
            this.clusterEnabled = x.clusterEnabled
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.globalNodeGroups = x.globalNodeGroups
            this.globalReplicationGroupDescription = x.globalReplicationGroupDescription
            this.globalReplicationGroupId = x.globalReplicationGroupId
            this.members = x.members
            this.status = x.status
            this.transitEncryptionEnabled = x.transitEncryptionEnabled
        }

        // The constructor reads each Builder field once, so Builder changes made afterwards do not
        // reach the built instance.
        @PublishedApi
        internal fun build(): GlobalReplicationGroup = GlobalReplicationGroup(this)

        // Returns this Builder with all thirteen fields unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
