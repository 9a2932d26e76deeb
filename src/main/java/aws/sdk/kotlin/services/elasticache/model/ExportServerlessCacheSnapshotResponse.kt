/*
 * Wraps one optional ServerlessCacheSnapshot in an immutable value built through a nested Builder.
 * Besides taking a direct assignment, the Builder offers a block function that builds the snapshot
 * through ServerlessCacheSnapshot.invoke, so a whole response can be written as nested blocks.
 * Equality and hashing defer entirely to the snapshot's own equals and hashCode.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExportServerlessCacheSnapshotResponse private constructor(builder: Builder) {
    public val serverlessCacheSnapshot: ServerlessCacheSnapshot? = builder.serverlessCacheSnapshot

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExportServerlessCacheSnapshotResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExportServerlessCacheSnapshotResponse(")
        append("serverlessCacheSnapshot=$serverlessCacheSnapshot")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With the field null the hash is 0. Otherwise it is exactly the snapshot's hash, with no
        // multiplier, since there is only one field.
        var result = serverlessCacheSnapshot?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportServerlessCacheSnapshotResponse

        if (serverlessCacheSnapshot != other.serverlessCacheSnapshot) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExportServerlessCacheSnapshotResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serverlessCacheSnapshot: ServerlessCacheSnapshot? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExportServerlessCacheSnapshotResponse) : this() {
            this.serverlessCacheSnapshot = x.serverlessCacheSnapshot
        }

        @PublishedApi
        internal fun build(): ExportServerlessCacheSnapshotResponse = ExportServerlessCacheSnapshotResponse(this)

        // Each call replaces the field with a newly built snapshot. Values set by an earlier call
        // are not merged in.
        public fun serverlessCacheSnapshot(block: ServerlessCacheSnapshot.Builder.() -> kotlin.Unit) {
            this.serverlessCacheSnapshot = ServerlessCacheSnapshot.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
