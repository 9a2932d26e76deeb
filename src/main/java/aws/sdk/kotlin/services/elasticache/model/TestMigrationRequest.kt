/*
 * Holds the input for a migration test: a replication group id and a list of customer node
 * endpoints. It follows the builder pattern, with invoke or copy configuring a Builder whose build
 * calls the private constructor. Neither field is checked, so either one may be null when the
 * request is built. Equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestMigrationRequest private constructor(builder: Builder) {
    /**
     * Holds the same list reference the builder was given. Order and duplicates are kept as
     * supplied.
     */
    public val customerNodeEndpointList: List<CustomerNodeEndpoint>? = builder.customerNodeEndpointList
    public val replicationGroupId: kotlin.String? = builder.replicationGroupId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TestMigrationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TestMigrationRequest(")
        append("customerNodeEndpointList=$customerNodeEndpointList,")
        append("replicationGroupId=$replicationGroupId")
        append(")")
    }

    /**
     * The list hash comes first and is multiplied by 31 before the id hash is added. A null list
     * and an empty list give different hashes, because null counts as 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = customerNodeEndpointList?.hashCode() ?: 0
        result = 31 * result + (replicationGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestMigrationRequest

        // List equality is element by element and depends on order, so the same endpoints in a
        // different order make the requests unequal.
        if (customerNodeEndpointList != other.customerNodeEndpointList) return false
        if (replicationGroupId != other.replicationGroupId) return false

        return true
    }

    /**
     * The new request shares the original list reference unless the block assigns a new list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TestMigrationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var customerNodeEndpointList: List<CustomerNodeEndpoint>? = null
        public var replicationGroupId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TestMigrationRequest) : this() {
            this.customerNodeEndpointList = x.customerNodeEndpointList
            this.replicationGroupId = x.replicationGroupId
        }

        @PublishedApi
        internal fun build(): TestMigrationRequest = TestMigrationRequest(this)

        // Returns this unchanged. Missing values are not replaced with defaults.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
