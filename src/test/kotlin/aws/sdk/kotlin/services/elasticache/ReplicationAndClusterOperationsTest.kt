/*
 * Tests replication group, cache cluster and update action operations through withClient. Two
 * paths skip the client: serializing an IncreaseReplicaCount request to its form body, and
 * deserializing hand-built DescribeReplicationGroups responses. The client tests check that nested
 * lists, timestamps, booleans, integers and enums arrive typed. The direct tests check the exact
 * query keys and that unknown tags at any depth are skipped. They also check that text which
 * cannot be parsed as an integer, boolean or timestamp raises a DeserializationException.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.services.elasticache.model.AutomaticFailoverStatus
import aws.sdk.kotlin.services.elasticache.model.BatchApplyUpdateActionRequest
import aws.sdk.kotlin.services.elasticache.model.BatchStopUpdateActionRequest
import aws.sdk.kotlin.services.elasticache.model.CacheClusterNotFoundFault
import aws.sdk.kotlin.services.elasticache.model.ConfigureShard
import aws.sdk.kotlin.services.elasticache.model.CustomerNodeEndpoint
import aws.sdk.kotlin.services.elasticache.model.DescribeReplicationGroupsRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeReplicationGroupsResponse
import aws.sdk.kotlin.services.elasticache.model.DescribeServiceUpdatesRequest
import aws.sdk.kotlin.services.elasticache.model.IncreaseReplicaCountRequest
import aws.sdk.kotlin.services.elasticache.model.ModifyCacheClusterRequest
import aws.sdk.kotlin.services.elasticache.model.ReplicationGroupNotFoundFault
import aws.sdk.kotlin.services.elasticache.model.ServiceUpdateSeverity
import aws.sdk.kotlin.services.elasticache.model.ServiceUpdateStatus
import aws.sdk.kotlin.services.elasticache.model.ServiceUpdateType
import aws.sdk.kotlin.services.elasticache.model.TestFailoverRequest
import aws.sdk.kotlin.services.elasticache.model.TestMigrationRequest
import aws.sdk.kotlin.services.elasticache.model.UpdateActionStatus
import aws.sdk.kotlin.services.elasticache.serde.DescribeReplicationGroupsOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.IncreaseReplicaCountOperationSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class ReplicationAndClusterOperationsTest {
    @Test
    fun describeReplicationGroupsFiltersByIdAndReadsNestedGroupsTimestampsFlagsAndIntegers() = withClient { client ->
        val groups = client.describeReplicationGroups(DescribeReplicationGroupsRequest { replicationGroupId = "orders" }).replicationGroups!!
        // single() asserts that filtering by the orders id returned exactly one group.
        val group = groups.single()
        assertEquals("orders", group.replicationGroupId)
        assertEquals(listOf("orders-0001-001", "orders-0001-002"), group.memberClusters)
        // replicationGroupCreateTime is compared as an Instant, so the text must be parsed as an
        // ISO 8601 timestamp and not kept as a string.
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), group.replicationGroupCreateTime)
        assertEquals(false, group.clusterEnabled)
        assertEquals(5, group.snapshotRetentionLimit)
        // The automaticFailover text must map to the Enabled enum entry.
        assertEquals(AutomaticFailoverStatus.Enabled, group.automaticFailover)
        assertEquals(listOf("app-users"), group.userGroupIds)
        // The orders group is expected to have exactly one node group, holding a primary and a
        // replica.
        val nodeGroup = group.nodeGroups!!.single()
        // primaryEndpoint and readEndpoint are nullable, hence the safe calls; a missing endpoint
        // would make the checks compare null.
        assertEquals(6379, nodeGroup.primaryEndpoint?.port)
        assertEquals(listOf("primary", "replica"), nodeGroup.nodeGroupMembers!!.map { it.currentRole })
        assertEquals("orders-0001-002.abc123.0001.use1.cache.amazonaws.com", nodeGroup.nodeGroupMembers!![1].readEndpoint?.address)
    }

    @Test
    fun testFailoverGivesBackTheGroup() = withClient { client ->
        val group = client.testFailover(TestFailoverRequest { replicationGroupId = "orders"; nodeGroupId = "0001" }).replicationGroup!!
        assertEquals("orders", group.replicationGroupId)
        // The failover response carries the whole replication group, so nodeGroupId can be read
        // from its single node group.
        assertEquals("0001", group.nodeGroups!!.single().nodeGroupId)
    }

    @Test
    fun testMigrationGivesBackTheGroup() = withClient { client ->
        val group = client.testMigration(TestMigrationRequest {
            replicationGroupId = "orders"
            customerNodeEndpointList = listOf(CustomerNodeEndpoint { address = "10.0.0.5"; port = 6379 })
        }).replicationGroup!!
        // Only the description is checked, which is enough to show that the returned group was
        // parsed.
        assertEquals("Order cache", group.description)
    }

    @Test
    fun increaseReplicaCountGivesBackTheGroup() = withClient { client ->
        val group = client.increaseReplicaCount(IncreaseReplicaCountRequest {
            replicationGroupId = "orders"; newReplicaCount = 2; applyImmediately = true
        }).replicationGroup!!
        assertEquals("arn:aws:elasticache:us-east-1:123456789012:replicationgroup:orders", group.arn)
    }

    @Test
    fun modifyCacheClusterGivesBackTheCluster() = withClient { client ->
        val cluster = client.modifyCacheCluster(ModifyCacheClusterRequest { cacheClusterId = "catalog"; numCacheNodes = 2 }).cacheCluster!!
        // A memcached cluster comes back through the same typed model, with numCacheNodes read as
        // an integer.
        assertEquals("memcached", cluster.engine)
        assertEquals(2, cluster.numCacheNodes)
        assertEquals(Instant.fromIso8601("2024-02-03T04:05:06Z"), cluster.cacheClusterCreateTime)
        // Each cache node is reduced to an id and port pair. Both nodes must report port 11211, in
        // the order 0001 then 0002.
        assertEquals(listOf("0001" to 11211, "0002" to 11211), cluster.cacheNodes!!.map { it.cacheNodeId to it.endpoint?.port })
        // Security groups are a nested list, and exactly one entry is expected.
        assertEquals("sg-0123", cluster.securityGroups!!.single().securityGroupId)
    }

    @Test
    fun batchApplyUpdateActionProcessesGroupsAndClusters() = withClient { client ->
        val response = client.batchApplyUpdateAction(BatchApplyUpdateActionRequest {
            // One group and one cluster are sent, so two processed entries are expected.
            serviceUpdateName = "elc-20240101-001"; replicationGroupIds = listOf("orders"); cacheClusterIds = listOf("catalog")
        })
        val processed = response.processedUpdateActions!!
        // Each processed entry names either a group or a cluster and leaves the other id null,
        // with the group first and the cluster second.
        assertEquals(listOf("orders" to null, null to "catalog"), processed.map { it.replicationGroupId to it.cacheClusterId })
        // Every entry must report Complete and echo the service update name that was sent.
        assertTrue(processed.all { it.updateActionStatus == UpdateActionStatus.Complete && it.serviceUpdateName == "elc-20240101-001" })
        // An empty unprocessed list must come back as an empty list, not null.
        assertEquals(emptyList(), response.unprocessedUpdateActions)
    }

    @Test
    fun batchStopUpdateActionGivesProcessedAndUnprocessedEntries() = withClient { client ->
        val response = client.batchStopUpdateAction(BatchStopUpdateActionRequest {
            // ghost is an unknown group, so the response splits into one processed entry and one
            // unprocessed entry.
            serviceUpdateName = "elc-20240101-001"; replicationGroupIds = listOf("orders", "ghost")
        })
        val processed = response.processedUpdateActions!!.single()
        assertEquals("orders", processed.replicationGroupId)
        assertEquals(UpdateActionStatus.Stopped, processed.updateActionStatus)
        // The unprocessed entry is read by deserializeUnprocessedUpdateActionDocument through the
        // UnprocessedUpdateAction list.
        val unprocessed = response.unprocessedUpdateActions!!.single()
        assertEquals("ghost", unprocessed.replicationGroupId)
        // errorType and errorMessage are plain strings copied from the unprocessed entry's tags.
        assertEquals("ReplicationGroupNotFoundFault", unprocessed.errorType)
        assertEquals("ghost not found", unprocessed.errorMessage)
    }

    @Test
    fun describeServiceUpdatesReadsEnumsAndDates() = withClient { client ->
        val update = client.describeServiceUpdates(DescribeServiceUpdatesRequest {}).serviceUpdates!!.single()
        assertEquals("elc-20240101-001", update.serviceUpdateName)
        assertEquals(Instant.fromIso8601("2024-01-01T00:00:00Z"), update.serviceUpdateReleaseDate)
        // Severity, status and type are each matched against an enum entry, so the text must map
        // to a known value.
        assertEquals(ServiceUpdateSeverity.Important, update.serviceUpdateSeverity)
        assertEquals(ServiceUpdateStatus.Available, update.serviceUpdateStatus)
        assertEquals(ServiceUpdateType.SecurityUpdate, update.serviceUpdateType)
    }

    /**
     * Every call that names ghost must fail with the fault modeled for its operation. The four
     * group operations give the replication group fault, and modifyCacheCluster gives the cluster
     * fault.
     */
    @Test
    fun notFoundIdentifiersGiveEachOperationsModeledFault() = withClient { client ->
        assertFailsWith<ReplicationGroupNotFoundFault> { client.testFailover(TestFailoverRequest { replicationGroupId = "ghost"; nodeGroupId = "0001" }) }
        assertFailsWith<ReplicationGroupNotFoundFault> { client.testMigration(TestMigrationRequest { replicationGroupId = "ghost" }) }
        assertFailsWith<ReplicationGroupNotFoundFault> { client.increaseReplicaCount(IncreaseReplicaCountRequest { replicationGroupId = "ghost"; applyImmediately = true }) }
        assertFailsWith<ReplicationGroupNotFoundFault> { client.describeReplicationGroups(DescribeReplicationGroupsRequest { replicationGroupId = "ghost" }) }
        val fault = assertFailsWith<CacheClusterNotFoundFault> { client.modifyCacheCluster(ModifyCacheClusterRequest { cacheClusterId = "ghost" }) }
        // The cluster fault's error code, CacheClusterNotFound, differs from its class name.
        assertEquals("CacheClusterNotFound", fault.sdkErrorMetadata.errorCode)
    }

    @Test
    fun increaseReplicaCountSendsNestedShardListInQueryKeyForm() {
        val request = IncreaseReplicaCountRequest {
            replicationGroupId = "orders"; applyImmediately = true
            // Two shards are sent, the first with two preferred zones, which produces nested list
            // entries in the body.
            replicaConfiguration = listOf(
                ConfigureShard { nodeGroupId = "0001"; newReplicaCount = 2; preferredAvailabilityZones = listOf("us-east-1a", "us-east-1b") },
                ConfigureShard { nodeGroupId = "0002"; newReplicaCount = 1 },
            )
        }
        // The serializer runs without a client, on an empty ExecutionContext. The body is read as
        // bytes and decoded to text.
        val body = IncreaseReplicaCountOperationSerializer().serialize(ExecutionContext(), request).body.readAll()!!.decodeToString()
        // Splitting on & into a set checks the pairs without regard to their order.
        val pairs = body.split('&').toSet()
        for (expected in listOf(
            "Action=IncreaseReplicaCount", "Version=2015-02-02", "ApplyImmediately=true", "ReplicationGroupId=orders",
            "ReplicaConfiguration.ConfigureShard.1.NodeGroupId=0001", "ReplicaConfiguration.ConfigureShard.1.NewReplicaCount=2",
            "ReplicaConfiguration.ConfigureShard.1.PreferredAvailabilityZones.PreferredAvailabilityZone.1=us-east-1a",
            "ReplicaConfiguration.ConfigureShard.1.PreferredAvailabilityZones.PreferredAvailabilityZone.2=us-east-1b",
            "ReplicaConfiguration.ConfigureShard.2.NodeGroupId=0002", "ReplicaConfiguration.ConfigureShard.2.NewReplicaCount=1",
        )) assertTrue(expected in pairs, "missing $expected in $body")
        // Ten pairs are expected: Action and Version, the two top-level fields, four for shard 1
        // and two for shard 2. The size check fails if any other key is sent, such as one for an
        // unset field.
        assertEquals(10, pairs.size, body)
    }

    /**
     * describe wraps a result fragment in a full response and decodes it as a 200 response.
     */
    private fun describe(result: String): DescribeReplicationGroupsResponse {
        // The body puts the given result inside the response and result elements. It adds the
        // service namespace and a ResponseMetadata element holding request id r-1.
        val body = ("<DescribeReplicationGroupsResponse xmlns=\"http://elasticache.amazonaws.com/doc/2015-02-02/\">" +
            "<DescribeReplicationGroupsResult>$result</DescribeReplicationGroupsResult>" +
            "<ResponseMetadata><RequestId>r-1</RequestId></ResponseMetadata></DescribeReplicationGroupsResponse>").encodeToByteArray()
        return deserialize(DescribeReplicationGroupsOperationDeserializer(), 200, body)
    }

    @Test
    fun unknownTagsAreSkippedAtEveryLevelWithoutLeakingTheirChildren() {
        // The first Unexpected element holds a whole decoy group list; if its children leaked,
        // single() would see two groups. Note, Future, Extra and Zone are unknown tags inside the
        // list, the group, the member list and the endpoint.
        val response = describe(
            "<Unexpected><ReplicationGroups><ReplicationGroup><ReplicationGroupId>decoy</ReplicationGroupId></ReplicationGroup></ReplicationGroups></Unexpected>" +
                "<ReplicationGroups><Note>skip</Note><ReplicationGroup>" +
                "<Future><ReplicationGroupId>decoy</ReplicationGroupId><ClusterEnabled>false</ClusterEnabled></Future>" +
                "<ReplicationGroupId>rg-1</ReplicationGroupId>" +
                "<NodeGroups><NodeGroup><NodeGroupMembers><Extra><CurrentRole>decoy</CurrentRole></Extra>" +
                "<NodeGroupMember><ReadEndpoint><Zone>z</Zone><Port>6380</Port></ReadEndpoint><CurrentRole>primary</CurrentRole></NodeGroupMember>" +
                "</NodeGroupMembers></NodeGroup></NodeGroups>" +
                "<ClusterEnabled>true</ClusterEnabled>" +
                "<AuthTokenLastModifiedDate>2024-06-07T08:09:10.123Z</AuthTokenLastModifiedDate>" +
                "</ReplicationGroup></ReplicationGroups><Marker>next</Marker>",
        )
        // single() on the groups and on the members fails if any decoy element was read as an
        // extra entry.
        val group = response.replicationGroups!!.single()
        assertEquals("rg-1", group.replicationGroupId)
        assertEquals(true, group.clusterEnabled)
        // This timestamp carries fractional seconds, .123, which must be kept.
        assertEquals(Instant.fromIso8601("2024-06-07T08:09:10.123Z"), group.authTokenLastModifiedDate)
        val member = group.nodeGroups!!.single().nodeGroupMembers!!.single()
        assertEquals("primary", member.currentRole)
        // Port 6380 comes from ReadEndpoint after its unknown Zone child is skipped.
        assertEquals(6380, member.readEndpoint?.port)
        // Marker follows the closed list, so reading it shows that the reader returned to the
        // result level after the list.
        assertEquals("next", response.marker)
    }

    @Test
    fun malformedIntegerBooleanOrTimestampFailsTheResponse() {
        // Each field is placed alone inside an otherwise empty group. The values five, yes and
        // yesterday are not a valid integer, boolean or timestamp.
        for (field in listOf("<SnapshotRetentionLimit>five</SnapshotRetentionLimit>", "<ClusterEnabled>yes</ClusterEnabled>", "<ReplicationGroupCreateTime>yesterday</ReplicationGroupCreateTime>")) {
            // The field string serves as the assertion message, naming the case that failed.
            assertFailsWith<DeserializationException>(field) { describe("<ReplicationGroups><ReplicationGroup>$field</ReplicationGroup></ReplicationGroups>") }
        }
    }
}
