/*
 * Holds four optional values as an immutable object that can only be made through its nested
 * Builder. The companion invoke and copy run a configuration block on a Builder, and build hands
 * it to the private constructor, which reads each field once. toString, hashCode and equals all
 * cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CopyServerlessCacheSnapshotRequest private constructor(builder: Builder) {
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId

    public val sourceServerlessCacheSnapshotName: kotlin.String? = builder.sourceServerlessCacheSnapshotName

    public val tags: List<Tag>? = builder.tags

    public val targetServerlessCacheSnapshotName: kotlin.String? = builder.targetServerlessCacheSnapshotName

    public companion object {
        /**
         * Starts from a Builder with every field null, so any field the block leaves unset is null
         * in the result.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CopyServerlessCacheSnapshotRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CopyServerlessCacheSnapshotRequest(")
        append("kmsKeyId=$kmsKeyId,")
        append("sourceServerlessCacheSnapshotName=$sourceServerlessCacheSnapshotName,")
        append("tags=$tags,")
        append("targetServerlessCacheSnapshotName=$targetServerlessCacheSnapshotName")
        append(")")
    }

    /**
     * Nulls count as 0 and each step multiplies by 31. With only kmsKeyId set to a value hashing
     * to h, the result is 29791 * h; with only targetServerlessCacheSnapshotName set, it is just
     * h.
     */
    override fun hashCode(): kotlin.Int {
        var result = kmsKeyId?.hashCode() ?: 0
        result = 31 * result + (sourceServerlessCacheSnapshotName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (targetServerlessCacheSnapshotName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before comparing fields, and tags are compared as
        // lists, so element order matters.
        if (other == null || this::class != other::class) return false

        other as CopyServerlessCacheSnapshotRequest

        if (kmsKeyId != other.kmsKeyId) return false
        if (sourceServerlessCacheSnapshotName != other.sourceServerlessCacheSnapshotName) return false
        if (tags != other.tags) return false
        if (targetServerlessCacheSnapshotName != other.targetServerlessCacheSnapshotName) return false

        return true
    }

    /**
     * Seeds the Builder from this instance, so only fields the block assigns differ, and the same
     * tags list reference is carried over.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CopyServerlessCacheSnapshotRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKeyId: kotlin.String? = null

        public var sourceServerlessCacheSnapshotName: kotlin.String? = null

        public var tags: List<Tag>? = null

        public var targetServerlessCacheSnapshotName: kotlin.String? = null

        // PublishedApi lets the public inline invoke and copy call these internal members.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CopyServerlessCacheSnapshotRequest) : this() {
            this.kmsKeyId = x.kmsKeyId
            this.sourceServerlessCacheSnapshotName = x.sourceServerlessCacheSnapshotName
            this.tags = x.tags
            this.targetServerlessCacheSnapshotName = x.targetServerlessCacheSnapshotName
        }

        @PublishedApi
        internal fun build(): CopyServerlessCacheSnapshotRequest = CopyServerlessCacheSnapshotRequest(this)

        // Returns the same builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }

    }
}
