/*
 * Describes one service update as a read-only value: a nullable Boolean, plain text fields, three
 * times, and three sealed-class values for severity, status and type. It is made through the
 * Builder, either fresh via the companion invoke or seeded from an existing update via copy, and
 * build() hands the builder to the private constructor. toString, hashCode and equals each walk
 * the same fields in the same order, so a new field must be added to all three and to the Builder
 * copy constructor to take part in them.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceUpdate private constructor(builder: Builder) {
    /**
     * Has three states: null, true and false. equals keeps them apart, and for hashing null counts
     * as 0, while on the JVM false hashes to 1237 and true to 1231.
     */
    public val autoUpdateAfterRecommendedApplyByDate: kotlin.Boolean? = builder.autoUpdateAfterRecommendedApplyByDate
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion
    /**
     * Held as text, unlike the three Instant date fields, so it is neither parsed nor ordered as a
     * time.
     */
    public val estimatedUpdateTime: kotlin.String? = builder.estimatedUpdateTime
    public val serviceUpdateDescription: kotlin.String? = builder.serviceUpdateDescription
    /**
     * Instant fields are compared with Instant's equals, so two updates match only if each date is
     * equal or both are null.
     */
    public val serviceUpdateEndDate: aws.smithy.kotlin.runtime.time.Instant? = builder.serviceUpdateEndDate
    public val serviceUpdateName: kotlin.String? = builder.serviceUpdateName
    public val serviceUpdateRecommendedApplyByDate: aws.smithy.kotlin.runtime.time.Instant? = builder.serviceUpdateRecommendedApplyByDate
    public val serviceUpdateReleaseDate: aws.smithy.kotlin.runtime.time.Instant? = builder.serviceUpdateReleaseDate
    /**
     * Unrecognised values are SdkUnknown instances, which are data classes, so SdkUnknown("x")
     * here equals SdkUnknown("x") in another update.
     */
    public val serviceUpdateSeverity: ServiceUpdateSeverity? = builder.serviceUpdateSeverity
    public val serviceUpdateStatus: ServiceUpdateStatus? = builder.serviceUpdateStatus
    public val serviceUpdateType: ServiceUpdateType? = builder.serviceUpdateType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceUpdate = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceUpdate(")
        append("autoUpdateAfterRecommendedApplyByDate=$autoUpdateAfterRecommendedApplyByDate,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("estimatedUpdateTime=$estimatedUpdateTime,")
        append("serviceUpdateDescription=$serviceUpdateDescription,")
        append("serviceUpdateEndDate=$serviceUpdateEndDate,")
        append("serviceUpdateName=$serviceUpdateName,")
        append("serviceUpdateRecommendedApplyByDate=$serviceUpdateRecommendedApplyByDate,")
        append("serviceUpdateReleaseDate=$serviceUpdateReleaseDate,")
        append("serviceUpdateSeverity=$serviceUpdateSeverity,")
        append("serviceUpdateStatus=$serviceUpdateStatus,")
        append("serviceUpdateType=$serviceUpdateType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only autoUpdateAfterRecommendedApplyByDate set, to false, the first step gives
        // 1237, and each of the eleven later steps multiplies by 31 and adds 0, so the hash is
        // 1237*31^11 wrapped to Int.
        var result = autoUpdateAfterRecommendedApplyByDate?.hashCode() ?: 0
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (estimatedUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (serviceUpdateDescription?.hashCode() ?: 0)
        result = 31 * result + (serviceUpdateEndDate?.hashCode() ?: 0)
        result = 31 * result + (serviceUpdateName?.hashCode() ?: 0)
        result = 31 * result + (serviceUpdateRecommendedApplyByDate?.hashCode() ?: 0)
        result = 31 * result + (serviceUpdateReleaseDate?.hashCode() ?: 0)
        result = 31 * result + (serviceUpdateSeverity?.hashCode() ?: 0)
        result = 31 * result + (serviceUpdateStatus?.hashCode() ?: 0)
        result = 31 * result + (serviceUpdateType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceUpdate

        if (autoUpdateAfterRecommendedApplyByDate != other.autoUpdateAfterRecommendedApplyByDate) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (estimatedUpdateTime != other.estimatedUpdateTime) return false
        if (serviceUpdateDescription != other.serviceUpdateDescription) return false
        if (serviceUpdateEndDate != other.serviceUpdateEndDate) return false
        if (serviceUpdateName != other.serviceUpdateName) return false
        if (serviceUpdateRecommendedApplyByDate != other.serviceUpdateRecommendedApplyByDate) return false
        if (serviceUpdateReleaseDate != other.serviceUpdateReleaseDate) return false
        // Known severities are singletons that keep default equality, so this compares object
        // identity for them and text for SdkUnknown.
        if (serviceUpdateSeverity != other.serviceUpdateSeverity) return false
        if (serviceUpdateStatus != other.serviceUpdateStatus) return false
        if (serviceUpdateType != other.serviceUpdateType) return false

        return true
    }

    /**
     * Fields not set in block keep this update's values; to clear one, set it to null in block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field starts null, so a field left untouched produces a null property, not
        // a default such as false.
        public var autoUpdateAfterRecommendedApplyByDate: kotlin.Boolean? = null
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var estimatedUpdateTime: kotlin.String? = null
        public var serviceUpdateDescription: kotlin.String? = null
        public var serviceUpdateEndDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var serviceUpdateName: kotlin.String? = null
        public var serviceUpdateRecommendedApplyByDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var serviceUpdateReleaseDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var serviceUpdateSeverity: ServiceUpdateSeverity? = null
        public var serviceUpdateStatus: ServiceUpdateStatus? = null
        public var serviceUpdateType: ServiceUpdateType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceUpdate) : this() {
            this.autoUpdateAfterRecommendedApplyByDate = x.autoUpdateAfterRecommendedApplyByDate
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.estimatedUpdateTime = x.estimatedUpdateTime
            this.serviceUpdateDescription = x.serviceUpdateDescription
            this.serviceUpdateEndDate = x.serviceUpdateEndDate
            this.serviceUpdateName = x.serviceUpdateName
            this.serviceUpdateRecommendedApplyByDate = x.serviceUpdateRecommendedApplyByDate
            this.serviceUpdateReleaseDate = x.serviceUpdateReleaseDate
            this.serviceUpdateSeverity = x.serviceUpdateSeverity
            this.serviceUpdateStatus = x.serviceUpdateStatus
            this.serviceUpdateType = x.serviceUpdateType
        }

        // Each property of the new object reads its builder field once in the constructor; the
        // builder is not kept.
        @PublishedApi
        internal fun build(): ServiceUpdate = ServiceUpdate(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
