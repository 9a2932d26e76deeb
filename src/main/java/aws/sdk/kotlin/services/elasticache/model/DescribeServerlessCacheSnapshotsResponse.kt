/*
 * Wraps one page of serverless cache snapshot results and the token that came with it, as an
 * immutable value assembled by the nested Builder. Instances come from the companion invoke block
 * or from copy, which starts a Builder from an existing response. build then passes the Builder to
 * the private constructor, which reads both fields. Equality, hashing and the string form use both
 * fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeServerlessCacheSnapshotsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val serverlessCacheSnapshots: List<ServerlessCacheSnapshot>? = builder.serverlessCacheSnapshots

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeServerlessCacheSnapshotsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeServerlessCacheSnapshotsResponse(")
        append("nextToken=$nextToken,")
        append("serverlessCacheSnapshots=$serverlessCacheSnapshots")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A response with no token and an empty list hashes to 1, the empty list's hash, while one
        // with both fields null hashes to 0. Likewise, equals treats an empty list and a null list
        // as different.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (serverlessCacheSnapshots?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeServerlessCacheSnapshotsResponse

        if (nextToken != other.nextToken) return false
        if (serverlessCacheSnapshots != other.serverlessCacheSnapshots) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeServerlessCacheSnapshotsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var serverlessCacheSnapshots: List<ServerlessCacheSnapshot>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeServerlessCacheSnapshotsResponse) : this() {
            this.nextToken = x.nextToken
            this.serverlessCacheSnapshots = x.serverlessCacheSnapshots
        }

        @PublishedApi
        internal fun build(): DescribeServerlessCacheSnapshotsResponse = DescribeServerlessCacheSnapshotsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
