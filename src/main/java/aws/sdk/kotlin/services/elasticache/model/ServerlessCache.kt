/*
 * Holds the seventeen nullable fields that describe an ElastiCache serverless cache as one
 * immutable value. The private constructor reads every field from a Builder once. The Builder is
 * filled through the companion invoke or copy, and its three block functions build the nested
 * CacheUsageLimits and Endpoint values in place. toString, hashCode and equals each walk the
 * fields in the same declared order. Nested values are compared and hashed through their own
 * equals and hashCode. Build checks nothing, so any field, the name included, may be null.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerlessCache private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * This nested value can be set directly or through the cacheUsageLimits block function on the
     * Builder.
     */
    public val cacheUsageLimits: CacheUsageLimits? = builder.cacheUsageLimits
    /**
     * This uses the smithy runtime Instant type, not a java.time type, and is compared and hashed
     * through that type.
     */
    public val createTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createTime
    public val dailySnapshotTime: kotlin.String? = builder.dailySnapshotTime
    public val description: kotlin.String? = builder.description
    /**
     * endpoint and readerEndpoint are separate fields with the same type. Both are compared in
     * equals, so two caches differ if only their reader endpoints differ.
     */
    public val endpoint: Endpoint? = builder.endpoint
    public val engine: kotlin.String? = builder.engine
    public val fullEngineVersion: kotlin.String? = builder.fullEngineVersion
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val majorEngineVersion: kotlin.String? = builder.majorEngineVersion
    public val readerEndpoint: Endpoint? = builder.readerEndpoint
    /**
     * Both id lists are held by reference, and their order counts in equals and hashCode. copy
     * passes the same list objects on to the new instance.
     */
    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds
    public val serverlessCacheName: kotlin.String? = builder.serverlessCacheName
    public val snapshotRetentionLimit: kotlin.Int? = builder.snapshotRetentionLimit
    public val status: kotlin.String? = builder.status
    public val subnetIds: List<kotlin.String>? = builder.subnetIds
    public val userGroupId: kotlin.String? = builder.userGroupId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServerlessCache = Builder().apply(block).build()
    }

    /**
     * This prints all seventeen fields in declaration order, comma separated, with null for unset
     * fields. Nested values print through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("ServerlessCache(")
        append("arn=$arn,")
        append("cacheUsageLimits=$cacheUsageLimits,")
        append("createTime=$createTime,")
        append("dailySnapshotTime=$dailySnapshotTime,")
        append("description=$description,")
        append("endpoint=$endpoint,")
        append("engine=$engine,")
        append("fullEngineVersion=$fullEngineVersion,")
        append("kmsKeyId=$kmsKeyId,")
        append("majorEngineVersion=$majorEngineVersion,")
        append("readerEndpoint=$readerEndpoint,")
        append("securityGroupIds=$securityGroupIds,")
        append("serverlessCacheName=$serverlessCacheName,")
        append("snapshotRetentionLimit=$snapshotRetentionLimit,")
        append("status=$status,")
        append("subnetIds=$subnetIds,")
        append("userGroupId=$userGroupId")
        append(")")
    }

    /**
     * This folds seventeen field hashes with the factor 31, and a null field adds 0. If only
     * userGroupId is set, the result is its hash unchanged, since it comes last. If only arn is
     * set, its hash is multiplied by 31 sixteen times, and the Int wraps on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (cacheUsageLimits?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (dailySnapshotTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (fullEngineVersion?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (majorEngineVersion?.hashCode() ?: 0)
        result = 31 * result + (readerEndpoint?.hashCode() ?: 0)
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (serverlessCacheName?.hashCode() ?: 0)
        result = 31 * result + (snapshotRetentionLimit?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (userGroupId?.hashCode() ?: 0)
        return result
    }

    /**
     * The checks run in field order and return on the first mismatch. Equal arns alone do not make
     * two caches equal, because all seventeen fields must match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServerlessCache

        if (arn != other.arn) return false
        if (cacheUsageLimits != other.cacheUsageLimits) return false
        if (createTime != other.createTime) return false
        if (dailySnapshotTime != other.dailySnapshotTime) return false
        if (description != other.description) return false
        if (endpoint != other.endpoint) return false
        if (engine != other.engine) return false
        if (fullEngineVersion != other.fullEngineVersion) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (majorEngineVersion != other.majorEngineVersion) return false
        if (readerEndpoint != other.readerEndpoint) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (serverlessCacheName != other.serverlessCacheName) return false
        if (snapshotRetentionLimit != other.snapshotRetentionLimit) return false
        if (status != other.status) return false
        if (subnetIds != other.subnetIds) return false
        if (userGroupId != other.userGroupId) return false

        return true
    }

    /**
     * For example, cache.copy { status = "x" } gives a cache whose other sixteen fields hold the
     * same values or references as this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServerlessCache = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var cacheUsageLimits: CacheUsageLimits? = null
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var dailySnapshotTime: kotlin.String? = null
        public var description: kotlin.String? = null
        public var endpoint: Endpoint? = null
        public var engine: kotlin.String? = null
        public var fullEngineVersion: kotlin.String? = null
        public var kmsKeyId: kotlin.String? = null
        public var majorEngineVersion: kotlin.String? = null
        public var readerEndpoint: Endpoint? = null
        public var securityGroupIds: List<kotlin.String>? = null
        public var serverlessCacheName: kotlin.String? = null
        public var snapshotRetentionLimit: kotlin.Int? = null
        public var status: kotlin.String? = null
        public var subnetIds: List<kotlin.String>? = null
        public var userGroupId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // This assigns every field straight from x. The lists and nested objects are shared with
        // x, not duplicated.
        @PublishedApi
        internal constructor(x: ServerlessCache) : this() {
            this.arn = x.arn
            this.cacheUsageLimits = x.cacheUsageLimits
            this.createTime = x.createTime
            this.dailySnapshotTime = x.dailySnapshotTime
            this.description = x.description
            this.endpoint = x.endpoint
            this.engine = x.engine
            this.fullEngineVersion = x.fullEngineVersion
            this.kmsKeyId = x.kmsKeyId
            this.majorEngineVersion = x.majorEngineVersion
            this.readerEndpoint = x.readerEndpoint
            this.securityGroupIds = x.securityGroupIds
            this.serverlessCacheName = x.serverlessCacheName
            this.snapshotRetentionLimit = x.snapshotRetentionLimit
            this.status = x.status
            this.subnetIds = x.subnetIds
            this.userGroupId = x.userGroupId
        }

        @PublishedApi
        internal fun build(): ServerlessCache = ServerlessCache(this)

        // This assigns the result of CacheUsageLimits.invoke(block), replacing any earlier value.
        // The earlier value is not passed in, so nothing set on it carries over.
        public fun cacheUsageLimits(block: CacheUsageLimits.Builder.() -> kotlin.Unit) {
            this.cacheUsageLimits = CacheUsageLimits.invoke(block)
        }

        // This builds only the primary endpoint. readerEndpoint has its own function and is not
        // affected.
        public fun endpoint(block: Endpoint.Builder.() -> kotlin.Unit) {
            this.endpoint = Endpoint.invoke(block)
        }

        // Each call replaces readerEndpoint entirely. Calling it twice keeps only the second
        // block's result.
        public fun readerEndpoint(block: Endpoint.Builder.() -> kotlin.Unit) {
            this.readerEndpoint = Endpoint.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
