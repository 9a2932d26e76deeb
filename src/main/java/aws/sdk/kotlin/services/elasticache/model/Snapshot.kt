/*
 * Holds a read-only description of a cache snapshot: identifiers, engine and node settings,
 * counts, windows, times, a list of node snapshots and two status values. Instances come from the
 * Builder, either fresh via the companion invoke or seeded from an existing snapshot via copy.
 * build() passes the builder to the private constructor, which reads each field once. toString,
 * hashCode and equals walk every field in the same fixed order; a field added to the class must
 * also be added to the Builder, its copy constructor and all three of those methods to be carried
 * and compared.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Snapshot private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val autoMinorVersionUpgrade: kotlin.Boolean? = builder.autoMinorVersionUpgrade
    /**
     * Compared and hashed through the value's own equals and hashCode, so this class adds no rules
     * for it.
     */
    public val automaticFailover: AutomaticFailoverStatus? = builder.automaticFailover
    /**
     * An Instant, compared and hashed by the runtime's Instant equals and hashCode; null counts as
     * 0 in the hash.
     */
    public val cacheClusterCreateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.cacheClusterCreateTime
    public val cacheClusterId: kotlin.String? = builder.cacheClusterId
    public val cacheNodeType: kotlin.String? = builder.cacheNodeType
    public val cacheParameterGroupName: kotlin.String? = builder.cacheParameterGroupName
    public val cacheSubnetGroupName: kotlin.String? = builder.cacheSubnetGroupName
    public val dataTiering: DataTieringStatus? = builder.dataTiering
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    /**
     * Stored as the reference the builder held, with no copy made here, so the Snapshot and
     * whoever supplied the list see the same instance.
     */
    public val nodeSnapshots: List<NodeSnapshot>? = builder.nodeSnapshots
    /**
     * Null and 0 are distinct in equals, yet both add 0 to hashCode, because an Int hashes to its
     * own value.
     */
    public val numCacheNodes: kotlin.Int? = builder.numCacheNodes
    public val numNodeGroups: kotlin.Int? = builder.numNodeGroups
    /**
     * A port number held as Int? without range checks here.
     */
    public val port: kotlin.Int? = builder.port
    public val preferredAvailabilityZone: kotlin.String? = builder.preferredAvailabilityZone
    public val preferredMaintenanceWindow: kotlin.String? = builder.preferredMaintenanceWindow
    public val preferredOutpostArn: kotlin.String? = builder.preferredOutpostArn
    public val replicationGroupDescription: kotlin.String? = builder.replicationGroupDescription
    public val replicationGroupId: kotlin.String? = builder.replicationGroupId
    /**
     * Identifying text only; this class does not require it to be set, and two snapshots differing
     * only here are unequal.
     */
    public val snapshotName: kotlin.String? = builder.snapshotName
    /**
     * Held as given with no range check here; null means the field was not set.
     */
    public val snapshotRetentionLimit: kotlin.Int? = builder.snapshotRetentionLimit
    public val snapshotSource: kotlin.String? = builder.snapshotSource
    public val snapshotStatus: kotlin.String? = builder.snapshotStatus
    /**
     * Time windows are plain text here and are neither parsed nor validated.
     */
    public val snapshotWindow: kotlin.String? = builder.snapshotWindow
    public val topicArn: kotlin.String? = builder.topicArn
    public val vpcId: kotlin.String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Snapshot = Builder().apply(block).build()
    }

    /**
     * Lists every field as name=value in declaration order, separated by commas, with unset fields
     * printed as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("Snapshot(")
        append("arn=$arn,")
        append("autoMinorVersionUpgrade=$autoMinorVersionUpgrade,")
        append("automaticFailover=$automaticFailover,")
        append("cacheClusterCreateTime=$cacheClusterCreateTime,")
        append("cacheClusterId=$cacheClusterId,")
        append("cacheNodeType=$cacheNodeType,")
        append("cacheParameterGroupName=$cacheParameterGroupName,")
        append("cacheSubnetGroupName=$cacheSubnetGroupName,")
        append("dataTiering=$dataTiering,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("kmsKeyId=$kmsKeyId,")
        // Printed through the list's toString, which shows each NodeSnapshot by its own toString,
        // so a long list makes a long string.
        append("nodeSnapshots=$nodeSnapshots,")
        append("numCacheNodes=$numCacheNodes,")
        append("numNodeGroups=$numNodeGroups,")
        append("port=$port,")
        append("preferredAvailabilityZone=$preferredAvailabilityZone,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        append("preferredOutpostArn=$preferredOutpostArn,")
        append("replicationGroupDescription=$replicationGroupDescription,")
        append("replicationGroupId=$replicationGroupId,")
        append("snapshotName=$snapshotName,")
        append("snapshotRetentionLimit=$snapshotRetentionLimit,")
        append("snapshotSource=$snapshotSource,")
        append("snapshotStatus=$snapshotStatus,")
        append("snapshotWindow=$snapshotWindow,")
        append("topicArn=$topicArn,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds each field in with result = 31*result + hash, null as 0, so the order of these
        // lines fixes the value: arn with hash a and every other field null gives a*31^27, wrapped
        // to Int.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (autoMinorVersionUpgrade?.hashCode() ?: 0)
        result = 31 * result + (automaticFailover?.hashCode() ?: 0)
        result = 31 * result + (cacheClusterCreateTime?.hashCode() ?: 0)
        result = 31 * result + (cacheClusterId?.hashCode() ?: 0)
        result = 31 * result + (cacheNodeType?.hashCode() ?: 0)
        result = 31 * result + (cacheParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (cacheSubnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (dataTiering?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        // A list's hash depends on its elements and their order, so the same NodeSnapshots in
        // another order usually give a different hash.
        result = 31 * result + (nodeSnapshots?.hashCode() ?: 0)
        result = 31 * result + (numCacheNodes?.hashCode() ?: 0)
        result = 31 * result + (numNodeGroups?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (preferredAvailabilityZone?.hashCode() ?: 0)
        result = 31 * result + (preferredMaintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (preferredOutpostArn?.hashCode() ?: 0)
        result = 31 * result + (replicationGroupDescription?.hashCode() ?: 0)
        result = 31 * result + (replicationGroupId?.hashCode() ?: 0)
        result = 31 * result + (snapshotName?.hashCode() ?: 0)
        result = 31 * result + (snapshotRetentionLimit?.hashCode() ?: 0)
        result = 31 * result + (snapshotSource?.hashCode() ?: 0)
        result = 31 * result + (snapshotStatus?.hashCode() ?: 0)
        result = 31 * result + (snapshotWindow?.hashCode() ?: 0)
        result = 31 * result + (topicArn?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Identity short-cut first, then an exact class check; the cast below cannot fail after
        // that check.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The smart cast from Any? lets the checks below read other's fields.
        other as Snapshot

        if (arn != other.arn) return false
        if (autoMinorVersionUpgrade != other.autoMinorVersionUpgrade) return false
        if (automaticFailover != other.automaticFailover) return false
        if (cacheClusterCreateTime != other.cacheClusterCreateTime) return false
        if (cacheClusterId != other.cacheClusterId) return false
        if (cacheNodeType != other.cacheNodeType) return false
        if (cacheParameterGroupName != other.cacheParameterGroupName) return false
        if (cacheSubnetGroupName != other.cacheSubnetGroupName) return false
        if (dataTiering != other.dataTiering) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (kmsKeyId != other.kmsKeyId) return false
        // List equality compares size and elements pairwise in order, so an empty list and null
        // are not equal, nor are lists with the same elements reordered.
        if (nodeSnapshots != other.nodeSnapshots) return false
        if (numCacheNodes != other.numCacheNodes) return false
        if (numNodeGroups != other.numNodeGroups) return false
        if (port != other.port) return false
        if (preferredAvailabilityZone != other.preferredAvailabilityZone) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (preferredOutpostArn != other.preferredOutpostArn) return false
        if (replicationGroupDescription != other.replicationGroupDescription) return false
        if (replicationGroupId != other.replicationGroupId) return false
        if (snapshotName != other.snapshotName) return false
        if (snapshotRetentionLimit != other.snapshotRetentionLimit) return false
        if (snapshotSource != other.snapshotSource) return false
        if (snapshotStatus != other.snapshotStatus) return false
        if (snapshotWindow != other.snapshotWindow) return false
        if (topicArn != other.topicArn) return false
        if (vpcId != other.vpcId) return false

        // Reached only when every field matched; any single difference returns false earlier.
        return true
    }

    /**
     * Fields not set in block keep this snapshot's values; the list reference is carried over too
     * unless block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Snapshot = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field starts null, so anything left unset becomes a null property on the
        // built Snapshot.
        public var arn: kotlin.String? = null
        public var autoMinorVersionUpgrade: kotlin.Boolean? = null
        public var automaticFailover: AutomaticFailoverStatus? = null
        public var cacheClusterCreateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var cacheClusterId: kotlin.String? = null
        public var cacheNodeType: kotlin.String? = null
        public var cacheParameterGroupName: kotlin.String? = null
        public var cacheSubnetGroupName: kotlin.String? = null
        public var dataTiering: DataTieringStatus? = null
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var kmsKeyId: kotlin.String? = null
        public var nodeSnapshots: List<NodeSnapshot>? = null
        public var numCacheNodes: kotlin.Int? = null
        public var numNodeGroups: kotlin.Int? = null
        public var port: kotlin.Int? = null
        public var preferredAvailabilityZone: kotlin.String? = null
        public var preferredMaintenanceWindow: kotlin.String? = null
        public var preferredOutpostArn: kotlin.String? = null
        public var replicationGroupDescription: kotlin.String? = null
        public var replicationGroupId: kotlin.String? = null
        public var snapshotName: kotlin.String? = null
        public var snapshotRetentionLimit: kotlin.Int? = null
        public var snapshotSource: kotlin.String? = null
        public var snapshotStatus: kotlin.String? = null
        public var snapshotWindow: kotlin.String? = null
        public var topicArn: kotlin.String? = null
        public var vpcId: kotlin.String? = null

        // Used by invoke to start from empty.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Snapshot) : this() {
            this.arn = x.arn
            this.autoMinorVersionUpgrade = x.autoMinorVersionUpgrade
            this.automaticFailover = x.automaticFailover
            this.cacheClusterCreateTime = x.cacheClusterCreateTime
            this.cacheClusterId = x.cacheClusterId
            this.cacheNodeType = x.cacheNodeType
            this.cacheParameterGroupName = x.cacheParameterGroupName
            this.cacheSubnetGroupName = x.cacheSubnetGroupName
            this.dataTiering = x.dataTiering
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.kmsKeyId = x.kmsKeyId
            this.nodeSnapshots = x.nodeSnapshots
            this.numCacheNodes = x.numCacheNodes
            this.numNodeGroups = x.numNodeGroups
            this.port = x.port
            this.preferredAvailabilityZone = x.preferredAvailabilityZone
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            this.preferredOutpostArn = x.preferredOutpostArn
            this.replicationGroupDescription = x.replicationGroupDescription
            this.replicationGroupId = x.replicationGroupId
            this.snapshotName = x.snapshotName
            this.snapshotRetentionLimit = x.snapshotRetentionLimit
            this.snapshotSource = x.snapshotSource
            this.snapshotStatus = x.snapshotStatus
            this.snapshotWindow = x.snapshotWindow
            this.topicArn = x.topicArn
            this.vpcId = x.vpcId
        }

        // The constructor reads every builder field once, so later changes to this builder do not
        // affect the returned Snapshot, except through a shared mutable list.
        @PublishedApi
        internal fun build(): Snapshot = Snapshot(this)

        // Returns this builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
