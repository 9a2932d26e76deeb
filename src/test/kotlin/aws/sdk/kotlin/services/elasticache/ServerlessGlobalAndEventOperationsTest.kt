/*
 * Tests serverless cache, snapshot, global replication group, event, reserved offering and tag
 * operations through withClient. It also runs the same response shapes straight through their
 * operation deserializers, and two request serializers. It checks that doubles, integers and
 * timestamps are parsed from XML text and that bad text raises a DeserializationException. It also
 * checks that nested lists keep their order and skip unknown tags, that list and timestamp fields
 * get their form keys and encoding, and that each unknown identifier gives its operation's modeled
 * fault and error code.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.services.elasticache.model.*
import aws.sdk.kotlin.services.elasticache.serde.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ServerlessGlobalAndEventOperationsTest {
    /**
     * ordersArn is shared by the tag removal test and the form encoding test, where its colons
     * must come out as %3A.
     */
    private val ordersArn = "arn:aws:elasticache:us-east-1:123456789012:replicationgroup:orders"
    /**
     * globalId is used both as the request filter and as the expected id in the response.
     */
    private val globalId = "ldgnf-orders-global"

    @Test
    fun describeServerlessCaches() = withClient { client ->
        val cache = client.describeServerlessCaches(DescribeServerlessCachesRequest { serverlessCacheName = "sessions" }).serverlessCaches!!.single()
        assertEquals("available", cache.status)
        // The dataStorage maximum is read as an integer inside the nested usage limits; the safe
        // calls make a missing level compare as null.
        assertEquals(10, cache.cacheUsageLimits?.dataStorage?.maximum)
        assertEquals(listOf("sg-0123"), cache.securityGroupIds)
    }

    @Test
    fun describeServerlessCacheSnapshots() = withClient { client ->
        val snapshot = client.describeServerlessCacheSnapshots(DescribeServerlessCacheSnapshotsRequest {}).serverlessCacheSnapshots!!.single()
        assertEquals("sessions-nightly", snapshot.serverlessCacheSnapshotName)
        assertEquals("automated", snapshot.snapshotType)
        // The snapshot carries a nested configuration that names its serverless cache.
        assertEquals("sessions", snapshot.serverlessCacheConfiguration?.serverlessCacheName)
    }

    @Test
    fun exportServerlessCacheSnapshot() = withClient { client ->
        val snapshot = client.exportServerlessCacheSnapshot(ExportServerlessCacheSnapshotRequest {
            serverlessCacheSnapshotName = "sessions-nightly"; s3BucketName = "exports"
        }).serverlessCacheSnapshot!!
        assertEquals("arn:aws:elasticache:us-east-1:123456789012:serverlesscachesnapshot:sessions-nightly", snapshot.arn)
    }

    @Test
    fun describeGlobalReplicationGroups() = withClient { client ->
        val group = client.describeGlobalReplicationGroups(DescribeGlobalReplicationGroupsRequest { globalReplicationGroupId = globalId }).globalReplicationGroups!!.single()
        assertEquals("available", group.status)
        assertEquals(true, group.clusterEnabled)
        // globalNodeGroups is nullable, so single() is reached through safe calls, and slots stays
        // the text 0-16383.
        assertEquals("0-16383", group.globalNodeGroups?.single()?.slots)
    }

    @Test
    fun failoverGlobalReplicationGroup() = withClient { client ->
        val group = client.failoverGlobalReplicationGroup(FailoverGlobalReplicationGroupRequest {
            globalReplicationGroupId = globalId; primaryRegion = "us-west-2"; primaryReplicationGroupId = "orders-west"
        }).globalReplicationGroup!!
        assertEquals(globalId, group.globalReplicationGroupId)
        // This ARN has an empty region part, unlike ordersArn.
        assertEquals("arn:aws:elasticache::123456789012:globalreplicationgroup:ldgnf-orders-global", group.arn)
    }

    @Test
    fun describeEventsFiltersBySourceIdentifier() = withClient { client ->
        val event = client.describeEvents(DescribeEventsRequest { sourceIdentifier = "orders" }).events!!.single()
        assertEquals("Failover to replica node orders-0001-002 completed", event.message)
        // The expected SourceType is built with fromValue from the wire text, so the comparison
        // checks the parsed enum value.
        assertEquals(SourceType.fromValue("replication-group"), event.sourceType)
    }

    @Test
    fun describeReservedCacheNodesOfferingsWithRecurringCharges() = withClient { client ->
        val offering = client.describeReservedCacheNodesOfferings(DescribeReservedCacheNodesOfferingsRequest {}).reservedCacheNodesOfferings!!.single()
        assertEquals("offering-r6g-1y", offering.reservedCacheNodesOfferingId)
        // duration is compared as an integer, so its text must parse as one.
        assertEquals(31536000, offering.duration)
        assertEquals("Hourly", offering.recurringCharges!!.single().recurringChargeFrequency)
    }

    @Test
    fun removeTagsFromResourceGivesBackTheTagsLeft() = withClient { client ->
        val left = client.removeTagsFromResource(RemoveTagsFromResourceRequest { resourceName = ordersArn; tagKeys = listOf("team") }).tagList!!
        // Only the env tag remains after team is removed, and tags are compared as key and value
        // pairs.
        assertEquals(listOf("env" to "prod"), left.map { it.key to it.value })
    }

    @Test
    fun timestampsAndDoublesAreReadFromTheXmlAndBadTextIsADeserializationError() {
        // The first part goes through the client; the two assertions after it feed bad text
        // straight to the deserializers.
        withClient { client ->
            assertEquals(Instant.fromIso8601("2024-05-06T07:08:09Z"), client.describeEvents(DescribeEventsRequest { sourceIdentifier = "orders" }).events!!.single().date)
            val offering = client.describeReservedCacheNodesOfferings(DescribeReservedCacheNodesOfferingsRequest {}).reservedCacheNodesOfferings!!.single()
            assertEquals(1234.5, offering.fixedPrice)
            // usagePrice 0.0 must be a parsed zero, not a null field.
            assertEquals(0.0, offering.usagePrice)
            // Both 1234.5 and 0.125 are exactly representable as doubles, so assertEquals can
            // compare them directly.
            assertEquals(0.125, offering.recurringCharges!!.single().recurringChargeAmount)
            val snapshot = client.describeServerlessCacheSnapshots(DescribeServerlessCacheSnapshotsRequest {}).serverlessCacheSnapshots!!.single()
            assertEquals(Instant.fromIso8601("2024-03-04T01:00:00Z"), snapshot.createTime)
            assertEquals(Instant.fromIso8601("2024-03-05T01:00:00Z"), snapshot.expiryTime)
        }
        // A FixedPrice of cheap is not a double, so reading the offering fails.
        assertFailsWith<DeserializationException> {
            offerings("<ReservedCacheNodesOffering><FixedPrice>cheap</FixedPrice></ReservedCacheNodesOffering>")
        }
        assertFailsWith<DeserializationException> {
            // A Date of yesterday fails the timestamp parse. As wrap builds it, this body has no
            // namespace and no metadata.
            val payload = wrap("DescribeEvents", "<Events><Event><Date>yesterday</Date></Event></Events>")
            deserialize(DescribeEventsOperationDeserializer(), 200, payload)
        }
    }

    @Test
    fun nestedListsKeepEveryEntryInOrderAndSkipUnknownTags() {
        // Unknown holds a stray RecurringCharge before the list, and Extra sits between the two
        // charges; neither may add an entry.
        val offering = offerings(
            "<ReservedCacheNodesOffering><Unknown><RecurringCharge/></Unknown><RecurringCharges>" +
                "<RecurringCharge><RecurringChargeAmount>1.5</RecurringChargeAmount><RecurringChargeFrequency>Hourly</RecurringChargeFrequency></RecurringCharge>" +
                "<Extra>x</Extra>" +
                "<RecurringCharge><RecurringChargeAmount>2</RecurringChargeAmount><RecurringChargeFrequency>Monthly</RecurringChargeFrequency></RecurringCharge>" +
                "</RecurringCharges><OfferingType>All Upfront</OfferingType></ReservedCacheNodesOffering>",
        ).single()
        // The amount 2 is written without a decimal point and still reads as 2.0, and the two
        // charges keep their document order.
        assertEquals(listOf(1.5 to "Hourly", 2.0 to "Monthly"), offering.recurringCharges!!.map { it.recurringChargeAmount to it.recurringChargeFrequency })
        // OfferingType comes after the list, so reading it shows that reading resumes at the
        // offering level once the list ends.
        assertEquals("All Upfront", offering.offeringType)
        withClient { client ->
            val members = client.describeGlobalReplicationGroups(DescribeGlobalReplicationGroupsRequest {}).globalReplicationGroups!!.single().members!!
            // Global group members are read in order with their role text, PRIMARY then SECONDARY.
            assertEquals(listOf("orders" to "PRIMARY", "orders-west" to "SECONDARY"), members.map { it.replicationGroupId to it.role })
        }
    }

    @Test
    fun timestampsAndListsAreSentInTheirFormKeys() {
        // The serializer runs without a client, on a fresh ExecutionContext.
        val events = DescribeEventsOperationSerializer().serialize(ExecutionContext(), DescribeEventsRequest {
            startTime = Instant.fromIso8601("2024-01-01T00:00:00Z"); sourceType = SourceType.fromValue("replication-group"); maxRecords = 20
        }).body.readAll()!!.decodeToString()
        // The exact string pins the order of the keys after Action and Version, and the colons in
        // StartTime are encoded as %3A.
        assertEquals("Action=DescribeEvents&Version=2015-02-02&MaxRecords=20&SourceType=replication-group&StartTime=2024-01-01T00%3A00%3A00Z", events)
        val tags = RemoveTagsFromResourceOperationSerializer().serialize(ExecutionContext(), RemoveTagsFromResourceRequest {
            resourceName = ordersArn; tagKeys = listOf("team", "env")
        }).body.readAll()!!.decodeToString()
        // Tag keys are sent as TagKeys.member.N with indexes starting at 1, after the encoded
        // ResourceName.
        assertEquals(
            "Action=RemoveTagsFromResource&Version=2015-02-02&ResourceName=arn%3Aaws%3Aelasticache%3Aus-east-1%3A123456789012%3Areplicationgroup%3Aorders" +
                "&TagKeys.member.1=team&TagKeys.member.2=env",
            tags,
        )
    }

    /**
     * Each call must throw the named subclass, and its errorCode must match. Some codes end in
     * Fault, and others, such as InvalidARN, do not.
     */
    @Test
    fun unknownIdentifiersGiveEachOperationsModeledFault() = withClient { c ->
        notFound<ServerlessCacheNotFoundFault>("ServerlessCacheNotFoundFault") { c.describeServerlessCaches(DescribeServerlessCachesRequest { serverlessCacheName = "nope" }) }
        notFound<ServerlessCacheSnapshotNotFoundFault>("ServerlessCacheSnapshotNotFoundFault") { c.describeServerlessCacheSnapshots(DescribeServerlessCacheSnapshotsRequest { serverlessCacheSnapshotName = "nope" }) }
        notFound<ServerlessCacheSnapshotNotFoundFault>("ServerlessCacheSnapshotNotFoundFault") { c.exportServerlessCacheSnapshot(ExportServerlessCacheSnapshotRequest { serverlessCacheSnapshotName = "nope"; s3BucketName = "b" }) }
        notFound<GlobalReplicationGroupNotFoundFault>("GlobalReplicationGroupNotFoundFault") { c.describeGlobalReplicationGroups(DescribeGlobalReplicationGroupsRequest { globalReplicationGroupId = "nope" }) }
        notFound<GlobalReplicationGroupNotFoundFault>("GlobalReplicationGroupNotFoundFault") { c.failoverGlobalReplicationGroup(FailoverGlobalReplicationGroupRequest { globalReplicationGroupId = "nope"; primaryRegion = "us-west-2" }) }
        notFound<ReservedCacheNodesOfferingNotFoundFault>("ReservedCacheNodesOfferingNotFound") { c.describeReservedCacheNodesOfferings(DescribeReservedCacheNodesOfferingsRequest { reservedCacheNodesOfferingId = "nope" }) }
        notFound<InvalidArnFault>("InvalidARN") { c.removeTagsFromResource(RemoveTagsFromResourceRequest { resourceName = "arn:nope"; tagKeys = listOf("team") }) }
    }

    /**
     * reified lets T be used as the expected exception class inside assertFailsWith, and the
     * errorCode of the caught fault is compared with code.
     */
    private inline fun <reified T : ElastiCacheException> notFound(code: String, noinline call: () -> Unit) =
        assertEquals(code, assertFailsWith<T>(block = call).sdkErrorMetadata.errorCode)

    /**
     * wrap builds the ActionResponse and ActionResult envelope around a result fragment as bytes,
     * with no namespace and no response metadata.
     */
    private fun wrap(action: String, result: String) = "<${action}Response><${action}Result>$result</${action}Result></${action}Response>".encodeToByteArray()

    /**
     * offerings wraps the items in the offerings list, decodes them as a 200 response and returns
     * the list, which must not be null.
     */
    private fun offerings(items: String) = wrap("DescribeReservedCacheNodesOfferings", "<ReservedCacheNodesOfferings>$items</ReservedCacheNodesOfferings>").let {
        deserialize(DescribeReservedCacheNodesOfferingsOperationDeserializer(), 200, it).reservedCacheNodesOfferings!!
    }
}
