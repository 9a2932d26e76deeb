/*
 * Wraps a single optional log group name in an immutable value object created through a builder
 * DSL. The companion invoke and copy each configure a Builder and then call build, which passes
 * the builder to the private constructor. Equality, hashing and toString depend only on logGroup.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudWatchLogsDestinationDetails private constructor(builder: Builder) {
    public val logGroup: kotlin.String? = builder.logGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CloudWatchLogsDestinationDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CloudWatchLogsDestinationDetails(")
        append("logGroup=$logGroup")
        append(")")
    }

    /**
     * With one field the hash is just logGroup's String hash, or 0 when it is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = logGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchLogsDestinationDetails

        if (logGroup != other.logGroup) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CloudWatchLogsDestinationDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logGroup: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CloudWatchLogsDestinationDetails) : this() {
            // Carries the current logGroup into the builder, so copy changes only what its block
            // sets.
            this.logGroup = x.logGroup
        }

        @PublishedApi
        internal fun build(): CloudWatchLogsDestinationDetails = CloudWatchLogsDestinationDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
