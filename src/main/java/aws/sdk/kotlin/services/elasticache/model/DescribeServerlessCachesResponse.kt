/*
 * Wraps one page of serverless cache results and its continuation token as an immutable value
 * built via the nested Builder. The companion invoke and copy both fill a Builder from a caller
 * block and call build. copy first loads the current fields, so the original stays unchanged.
 * equals, hashCode and toString each read both fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeServerlessCachesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Holds the same list object given to the builder, so two responses built from one list share
     * it.
     */
    public val serverlessCaches: List<ServerlessCache>? = builder.serverlessCaches

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeServerlessCachesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeServerlessCachesResponse(")
        append("nextToken=$nextToken,")
        // The list is printed through its own toString, so each cache's string form appears
        // inline; a null list prints as null.
        append("serverlessCaches=$serverlessCaches")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (serverlessCaches?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeServerlessCachesResponse

        if (nextToken != other.nextToken) return false
        if (serverlessCaches != other.serverlessCaches) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeServerlessCachesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var serverlessCaches: List<ServerlessCache>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeServerlessCachesResponse) : this() {
            this.nextToken = x.nextToken
            this.serverlessCaches = x.serverlessCaches
        }

        @PublishedApi
        internal fun build(): DescribeServerlessCachesResponse = DescribeServerlessCachesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
