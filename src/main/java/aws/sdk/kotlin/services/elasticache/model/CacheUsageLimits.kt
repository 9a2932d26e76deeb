/*
 * Holds two optional limits, a DataStorage and an EcpuPerSecond, as an immutable value built
 * through a Builder. Values reach an instance only through the builder. invoke starts from an
 * empty builder, copy starts from an existing instance, and build hands the builder to the private
 * constructor, which reads each field once. Equality and hashing compare both nested values.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CacheUsageLimits private constructor(builder: Builder) {
    public val dataStorage: DataStorage? = builder.dataStorage
    public val ecpuPerSecond: EcpuPerSecond? = builder.ecpuPerSecond

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CacheUsageLimits = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CacheUsageLimits(")
        append("dataStorage=$dataStorage,")
        append("ecpuPerSecond=$ecpuPerSecond")
        append(")")
    }

    /**
     * Combines the two hashes with the multiplier 31. With dataStorage null and an ecpuPerSecond
     * hash of 7, the result is 31 * 0 + 7 = 7.
     */
    override fun hashCode(): kotlin.Int {
        var result = dataStorage?.hashCode() ?: 0
        result = 31 * result + (ecpuPerSecond?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheUsageLimits

        if (dataStorage != other.dataStorage) return false
        if (ecpuPerSecond != other.ecpuPerSecond) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CacheUsageLimits = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataStorage: DataStorage? = null
        public var ecpuPerSecond: EcpuPerSecond? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CacheUsageLimits) : this() {
            this.dataStorage = x.dataStorage
            this.ecpuPerSecond = x.ecpuPerSecond
        }

        @PublishedApi
        internal fun build(): CacheUsageLimits = CacheUsageLimits(this)

        // Builds a fresh DataStorage from the block and replaces any earlier value. It does not
        // merge into a value that is already set.
        public fun dataStorage(block: DataStorage.Builder.() -> kotlin.Unit) {
            this.dataStorage = DataStorage.invoke(block)
        }

        public fun ecpuPerSecond(block: EcpuPerSecond.Builder.() -> kotlin.Unit) {
            this.ecpuPerSecond = EcpuPerSecond.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
