/*
 * Carries the optional filters and paging inputs for listing serverless cache snapshots as an
 * immutable value. Every field starts null in the Builder and stays null unless the caller's block
 * sets it; no field is checked or defaulted here. The companion invoke builds a fresh value from a
 * block. copy seeds a Builder from an existing value, so only the fields the block touches change,
 * and build hands the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeServerlessCacheSnapshotsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val serverlessCacheName: kotlin.String? = builder.serverlessCacheName
    public val serverlessCacheSnapshotName: kotlin.String? = builder.serverlessCacheSnapshotName
    public val snapshotType: kotlin.String? = builder.snapshotType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeServerlessCacheSnapshotsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeServerlessCacheSnapshotsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("serverlessCacheName=$serverlessCacheName,")
        append("serverlessCacheSnapshotName=$serverlessCacheSnapshotName,")
        append("snapshotType=$snapshotType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the five fields in declaration order, multiplying by 31 before each add and using
        // 0 for null. For example, maxResults = 10 with all else null gives 10, 310, 9610, 297910,
        // 9235210.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (serverlessCacheName?.hashCode() ?: 0)
        result = 31 * result + (serverlessCacheSnapshotName?.hashCode() ?: 0)
        result = 31 * result + (snapshotType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check means only another instance of
        // exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as DescribeServerlessCacheSnapshotsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (serverlessCacheName != other.serverlessCacheName) return false
        if (serverlessCacheSnapshotName != other.serverlessCacheSnapshotName) return false
        if (snapshotType != other.snapshotType) return false

        return true
    }

    /**
     * The receiver is left unchanged: the block edits a fresh Builder holding this value's fields,
     * and a new instance is returned. With the default empty block, that instance is equal to this
     * one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeServerlessCacheSnapshotsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var serverlessCacheName: kotlin.String? = null
        public var serverlessCacheSnapshotName: kotlin.String? = null
        public var snapshotType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeServerlessCacheSnapshotsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.serverlessCacheName = x.serverlessCacheName
            this.serverlessCacheSnapshotName = x.serverlessCacheSnapshotName
            this.snapshotType = x.snapshotType
        }

        @PublishedApi
        internal fun build(): DescribeServerlessCacheSnapshotsRequest = DescribeServerlessCacheSnapshotsRequest(this)

        // Returns the same builder with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
