/*
 * Request value naming a serverless cache snapshot and an S3 bucket, both optional Strings,
 * assembled through a nested Builder. Callers reach the Builder through the companion invoke or
 * through copy, and build hands it to the private constructor. Neither build nor the constructor
 * checks that either name is set, so a request built with an empty block carries two nulls.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExportServerlessCacheSnapshotRequest private constructor(builder: Builder) {
    public val s3BucketName: kotlin.String? = builder.s3BucketName
    public val serverlessCacheSnapshotName: kotlin.String? = builder.serverlessCacheSnapshotName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExportServerlessCacheSnapshotRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExportServerlessCacheSnapshotRequest(")
        append("s3BucketName=$s3BucketName,")
        append("serverlessCacheSnapshotName=$serverlessCacheSnapshotName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = s3BucketName?.hashCode() ?: 0
        result = 31 * result + (serverlessCacheSnapshotName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requests are equal only when both names match. Two requests built with empty blocks are
        // equal, since null equals null.
        if (other == null || this::class != other::class) return false

        other as ExportServerlessCacheSnapshotRequest

        if (s3BucketName != other.s3BucketName) return false
        if (serverlessCacheSnapshotName != other.serverlessCacheSnapshotName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExportServerlessCacheSnapshotRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3BucketName: kotlin.String? = null
        public var serverlessCacheSnapshotName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Used by copy to seed the Builder with both names, so the caller block can override just
        // one of them.
        @PublishedApi
        internal constructor(x: ExportServerlessCacheSnapshotRequest) : this() {
            this.s3BucketName = x.s3BucketName
            this.serverlessCacheSnapshotName = x.serverlessCacheSnapshotName
        }

        @PublishedApi
        internal fun build(): ExportServerlessCacheSnapshotRequest = ExportServerlessCacheSnapshotRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
