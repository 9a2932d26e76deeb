/*
 * Holds the single optional delivery stream name of a log destination as an immutable value built
 * through its Builder. Callers write invoke { deliveryStream = name } or copy { ... }. Both fill a
 * builder and pass it to the private constructor, which reads the field once, so later builder
 * changes don't reach the built object.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KinesisFirehoseDestinationDetails private constructor(builder: Builder) {
    public val deliveryStream: kotlin.String? = builder.deliveryStream

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KinesisFirehoseDestinationDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("KinesisFirehoseDestinationDetails(")
        append("deliveryStream=$deliveryStream")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field, the hash is just the stream name's hash, or 0 when it is null, so every
        // instance without a name hashes alike and compares equal.
        var result = deliveryStream?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KinesisFirehoseDestinationDetails

        if (deliveryStream != other.deliveryStream) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): KinesisFirehoseDestinationDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryStream: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: KinesisFirehoseDestinationDetails) : this() {
            this.deliveryStream = x.deliveryStream
        }

        @PublishedApi
        internal fun build(): KinesisFirehoseDestinationDetails = KinesisFirehoseDestinationDetails(this)

        // Returns the builder as is; no field is checked or filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
