/*
 * Holds the optional marker, maxRecords and userId inputs for describing users as an immutable
 * value. Instances come only from a Builder: the companion invoke starts one empty, and copy
 * starts one from an existing request. After the caller's block runs, build passes the Builder to
 * the private constructor. No field is validated or defaulted.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeUsersRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val maxRecords: kotlin.Int? = builder.maxRecords
    public val userId: kotlin.String? = builder.userId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUsersRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeUsersRequest(")
        append("marker=$marker,")
        append("maxRecords=$maxRecords,")
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: with marker null, maxRecords = 50 and userId null, the hash goes 0, then 50,
        // then 1550.
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (maxRecords?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeUsersRequest

        if (marker != other.marker) return false
        if (maxRecords != other.maxRecords) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * Fields not set in the block keep this request's values, so copy { userId = null } clears
     * only userId.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeUsersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxRecords: kotlin.Int? = null
        public var userId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUsersRequest) : this() {
            this.marker = x.marker
            this.maxRecords = x.maxRecords
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): DescribeUsersRequest = DescribeUsersRequest(this)

        // Returns the builder as it stands.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
