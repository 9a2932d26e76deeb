/*
 * Wraps one page of users and the marker returned with it as an immutable value assembled by the
 * nested Builder. Creation runs a caller block on a Builder, fresh via the companion invoke or
 * preloaded via copy, then build passes it to the private constructor. equals, hashCode and
 * toString each use both fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeUsersResponse private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val users: List<User>? = builder.users

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUsersResponse = Builder().apply(block).build()
    }

    /**
     * Each user in the list is printed through its own toString, so the output grows with the
     * number of users held.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeUsersResponse(")
        append("marker=$marker,")
        append("users=$users")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeUsersResponse

        if (marker != other.marker) return false
        if (users != other.users) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeUsersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Stays null unless set, in which case the built response carries no marker.
        public var marker: kotlin.String? = null
        public var users: List<User>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUsersResponse) : this() {
            this.marker = x.marker
            this.users = x.users
        }

        @PublishedApi
        internal fun build(): DescribeUsersResponse = DescribeUsersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
