/*
 * Carries five optional request values in an immutable object that is made only through its nested
 * Builder. invoke and copy run a configuration block on a Builder, and build hands that Builder to
 * the private constructor, which reads every field once. toString, hashCode and equals each walk
 * the same five fields in declaration order, so adding a field means updating all three and the
 * copying Builder constructor.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input of a CopySnapshot operation.
 */
public class CopySnapshotRequest private constructor(builder: Builder) {
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId

    public val sourceSnapshotName: kotlin.String? = builder.sourceSnapshotName

    /**
     * A list of tags to be added to this resource.
     */
    public val tags: List<Tag>? = builder.tags

    public val targetBucket: kotlin.String? = builder.targetBucket

    public val targetSnapshotName: kotlin.String? = builder.targetSnapshotName

    public companion object {
        /**
         * Starts from a Builder with every field null, so any field the block leaves unset is null
         * in the request.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CopySnapshotRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CopySnapshotRequest(")
        append("kmsKeyId=$kmsKeyId,")
        append("sourceSnapshotName=$sourceSnapshotName,")
        append("tags=$tags,")
        append("targetBucket=$targetBucket,")
        append("targetSnapshotName=$targetSnapshotName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Nulls contribute 0 and each later field multiplies the running value by 31, wrapping on
        // Int overflow. With only kmsKeyId set to a value hashing to h, the result is 923521 * h
        // (31 to the fourth power).
        var result = kmsKeyId?.hashCode() ?: 0
        result = 31 * result + (sourceSnapshotName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (targetBucket?.hashCode() ?: 0)
        result = 31 * result + (targetSnapshotName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares fields one by one. tags is compared
        // as a list, so the same tags in another order are unequal.
        if (other == null || this::class != other::class) return false

        other as CopySnapshotRequest

        if (kmsKeyId != other.kmsKeyId) return false
        if (sourceSnapshotName != other.sourceSnapshotName) return false
        if (tags != other.tags) return false
        if (targetBucket != other.targetBucket) return false
        if (targetSnapshotName != other.targetSnapshotName) return false

        return true
    }

    /**
     * Seeds the Builder from this instance, so only fields the block assigns change, and the tags
     * list reference is shared rather than duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CopySnapshotRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKeyId: kotlin.String? = null

        public var sourceSnapshotName: kotlin.String? = null

        /**
         * A list of tags to be added to this resource.
         */
        public var tags: List<Tag>? = null

        public var targetBucket: kotlin.String? = null

        public var targetSnapshotName: kotlin.String? = null

        // PublishedApi lets the public inline invoke and copy call these internal members.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CopySnapshotRequest) : this() {
            this.kmsKeyId = x.kmsKeyId
            this.sourceSnapshotName = x.sourceSnapshotName
            this.tags = x.tags
            this.targetBucket = x.targetBucket
            this.targetSnapshotName = x.targetSnapshotName
        }

        @PublishedApi
        internal fun build(): CopySnapshotRequest = CopySnapshotRequest(this)

        // Returns the same builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }

    }
}
