/*
 * Records a security group id together with a status string as an immutable value. A Builder
 * collects the two strings through the companion invoke or copy, and build passes it to the
 * private constructor. Neither value is checked, so either may be null. toString lists both, and
 * equals and hashCode compare both in declared order.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SecurityGroupMembership private constructor(builder: Builder) {
    public val securityGroupId: kotlin.String? = builder.securityGroupId
    public val status: kotlin.String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SecurityGroupMembership = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SecurityGroupMembership(")
        append("securityGroupId=$securityGroupId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = securityGroupId?.hashCode() ?: 0
        // With securityGroupId null, the result is 31*0 plus the status hash, which is just the
        // status hash. With both null, it is 0.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecurityGroupMembership

        if (securityGroupId != other.securityGroupId) return false
        // Status strings are compared exactly, so values that differ only in letter case are
        // unequal.
        if (status != other.status) return false

        return true
    }

    /**
     * The block sees a Builder that already holds this id and status. Only the fields it assigns
     * differ in the result.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SecurityGroupMembership = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var securityGroupId: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SecurityGroupMembership) : this() {
            this.securityGroupId = x.securityGroupId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): SecurityGroupMembership = SecurityGroupMembership(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
