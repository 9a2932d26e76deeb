/*
 * Holds the read-only description of a serverless cache snapshot: text fields, two times and a
 * nested ServerlessCacheConfiguration. Objects are built through the Builder, either fresh via the
 * companion invoke or seeded from an existing snapshot via copy. build() passes the builder to the
 * private constructor, which reads each field once. toString, hashCode and equals visit the fields
 * in one fixed order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerlessCacheSnapshot private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * Kept as text, not a number, so it is compared and hashed as a string; no parsing happens
     * here.
     */
    public val bytesUsedForCache: kotlin.String? = builder.bytesUsedForCache
    public val createTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createTime
    public val expiryTime: aws.smithy.kotlin.runtime.time.Instant? = builder.expiryTime
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    /**
     * Compared and hashed through ServerlessCacheConfiguration's own equals and hashCode, so equal
     * contents match even when the objects differ.
     */
    public val serverlessCacheConfiguration: ServerlessCacheConfiguration? = builder.serverlessCacheConfiguration
    public val serverlessCacheSnapshotName: kotlin.String? = builder.serverlessCacheSnapshotName
    public val snapshotType: kotlin.String? = builder.snapshotType
    public val status: kotlin.String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServerlessCacheSnapshot = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServerlessCacheSnapshot(")
        append("arn=$arn,")
        append("bytesUsedForCache=$bytesUsedForCache,")
        append("createTime=$createTime,")
        append("expiryTime=$expiryTime,")
        append("kmsKeyId=$kmsKeyId,")
        append("serverlessCacheConfiguration=$serverlessCacheConfiguration,")
        append("serverlessCacheSnapshotName=$serverlessCacheSnapshotName,")
        append("snapshotType=$snapshotType,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields add 0: with only arn (hash a) and status (hash s) set, the result is a*31^8
        // + s, with Int overflow wrapping.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (bytesUsedForCache?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (expiryTime?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (serverlessCacheConfiguration?.hashCode() ?: 0)
        result = 31 * result + (serverlessCacheSnapshotName?.hashCode() ?: 0)
        result = 31 * result + (snapshotType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServerlessCacheSnapshot

        if (arn != other.arn) return false
        if (bytesUsedForCache != other.bytesUsedForCache) return false
        if (createTime != other.createTime) return false
        if (expiryTime != other.expiryTime) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (serverlessCacheConfiguration != other.serverlessCacheConfiguration) return false
        if (serverlessCacheSnapshotName != other.serverlessCacheSnapshotName) return false
        if (snapshotType != other.snapshotType) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Builds a new snapshot from this one's values with block applied on top; fields not set in
     * block keep their current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServerlessCacheSnapshot = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var bytesUsedForCache: kotlin.String? = null
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var expiryTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var kmsKeyId: kotlin.String? = null
        public var serverlessCacheConfiguration: ServerlessCacheConfiguration? = null
        public var serverlessCacheSnapshotName: kotlin.String? = null
        public var snapshotType: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServerlessCacheSnapshot) : this() {
            this.arn = x.arn
            this.bytesUsedForCache = x.bytesUsedForCache
            this.createTime = x.createTime
            this.expiryTime = x.expiryTime
            this.kmsKeyId = x.kmsKeyId
            this.serverlessCacheConfiguration = x.serverlessCacheConfiguration
            this.serverlessCacheSnapshotName = x.serverlessCacheSnapshotName
            this.snapshotType = x.snapshotType
            this.status = x.status
        }

        // The constructor copies every builder field into the new object, so the builder can be
        // changed afterwards without affecting it.
        @PublishedApi
        internal fun build(): ServerlessCacheSnapshot = ServerlessCacheSnapshot(this)

        // Replaces the field with a configuration built from block alone; values set earlier are
        // not merged in, so a second call discards the first result.
        public fun serverlessCacheConfiguration(block: ServerlessCacheConfiguration.Builder.() -> kotlin.Unit) {
            this.serverlessCacheConfiguration = ServerlessCacheConfiguration.invoke(block)
        }

        // Returns this builder unchanged; no field is adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
