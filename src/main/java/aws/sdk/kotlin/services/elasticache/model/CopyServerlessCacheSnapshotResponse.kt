/*
 * Wraps one optional ServerlessCacheSnapshot in an immutable response object that is built only
 * through its nested Builder. invoke and copy both run a block on a Builder and then call build,
 * which passes the Builder to the private constructor. Equality and hashing rely entirely on that
 * single field.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CopyServerlessCacheSnapshotResponse private constructor(builder: Builder) {
    public val serverlessCacheSnapshot: ServerlessCacheSnapshot? = builder.serverlessCacheSnapshot

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CopyServerlessCacheSnapshotResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CopyServerlessCacheSnapshotResponse(")
        append("serverlessCacheSnapshot=$serverlessCacheSnapshot")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Gives 0 when serverlessCacheSnapshot is null and otherwise that object's own hash, so
        // two empty responses hash alike.
        var result = serverlessCacheSnapshot?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CopyServerlessCacheSnapshotResponse

        if (serverlessCacheSnapshot != other.serverlessCacheSnapshot) return false

        return true
    }

    /**
     * Seeds the Builder from this instance, so an empty block yields an equal but separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CopyServerlessCacheSnapshotResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serverlessCacheSnapshot: ServerlessCacheSnapshot? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CopyServerlessCacheSnapshotResponse) : this() {
            this.serverlessCacheSnapshot = x.serverlessCacheSnapshot
        }

        @PublishedApi
        internal fun build(): CopyServerlessCacheSnapshotResponse = CopyServerlessCacheSnapshotResponse(this)

        // Replaces the whole field with whatever ServerlessCacheSnapshot.invoke returns for the
        // block.
        public fun serverlessCacheSnapshot(block: ServerlessCacheSnapshot.Builder.() -> kotlin.Unit) {
            serverlessCacheSnapshot = ServerlessCacheSnapshot.invoke(block)
        }

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }

    }
}
