/*
 * Holds the optional inputs of a serverless cache listing call as an immutable value filled
 * through the nested Builder. The companion invoke and copy both run a caller block against a
 * Builder and then call build, which hands the Builder to the private constructor. copy starts
 * from an existing request, so untouched fields carry over. No field is validated, so any value,
 * including null, reaches the built request.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeServerlessCachesRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val serverlessCacheName: kotlin.String? = builder.serverlessCacheName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeServerlessCachesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeServerlessCachesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("serverlessCacheName=$serverlessCacheName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: maxResults = 20 with the other fields null hashes to 20, then 620, then 19220.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (serverlessCacheName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match before the cast below, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeServerlessCachesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (serverlessCacheName != other.serverlessCacheName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeServerlessCachesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var serverlessCacheName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeServerlessCachesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.serverlessCacheName = x.serverlessCacheName
        }

        @PublishedApi
        internal fun build(): DescribeServerlessCachesRequest = DescribeServerlessCachesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
