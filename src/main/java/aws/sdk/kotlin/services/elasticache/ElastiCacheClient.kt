/*
 * Turns each ElastiCache operation into one blocking HTTP exchange over the JDK HttpClient. Every
 * public method passes its input, with a new serializer and deserializer pair, to the private call
 * helper. That helper translates the serialized request into a java.net.http request, sends it,
 * rebuilds the reply as a smithy HttpResponse and returns what the deserializer yields. The
 * endpoint string and one HttpClient are the only state kept between calls, so calls need no
 * particular order.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.services.elasticache.model.AuthorizeCacheSecurityGroupIngressRequest
import aws.sdk.kotlin.services.elasticache.model.AuthorizeCacheSecurityGroupIngressResponse
import aws.sdk.kotlin.services.elasticache.model.BatchApplyUpdateActionRequest
import aws.sdk.kotlin.services.elasticache.model.BatchApplyUpdateActionResponse
import aws.sdk.kotlin.services.elasticache.model.BatchStopUpdateActionRequest
import aws.sdk.kotlin.services.elasticache.model.BatchStopUpdateActionResponse
import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSecurityGroupRequest
import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSecurityGroupResponse
import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSubnetGroupRequest
import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSubnetGroupResponse
import aws.sdk.kotlin.services.elasticache.model.DeleteUserGroupRequest
import aws.sdk.kotlin.services.elasticache.model.DeleteUserGroupResponse
import aws.sdk.kotlin.services.elasticache.model.DeleteUserRequest
import aws.sdk.kotlin.services.elasticache.model.DeleteUserResponse
import aws.sdk.kotlin.services.elasticache.model.DescribeEngineDefaultParametersRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeEngineDefaultParametersResponse
import aws.sdk.kotlin.services.elasticache.model.DescribeEventsRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeEventsResponse
import aws.sdk.kotlin.services.elasticache.model.DescribeGlobalReplicationGroupsRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeGlobalReplicationGroupsResponse
import aws.sdk.kotlin.services.elasticache.model.DescribeReplicationGroupsRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeReplicationGroupsResponse
import aws.sdk.kotlin.services.elasticache.model.DescribeReservedCacheNodesOfferingsRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeReservedCacheNodesOfferingsResponse
import aws.sdk.kotlin.services.elasticache.model.DescribeServerlessCacheSnapshotsRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeServerlessCacheSnapshotsResponse
import aws.sdk.kotlin.services.elasticache.model.DescribeServerlessCachesRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeServerlessCachesResponse
import aws.sdk.kotlin.services.elasticache.model.DescribeServiceUpdatesRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeServiceUpdatesResponse
import aws.sdk.kotlin.services.elasticache.model.DescribeUserGroupsRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeUserGroupsResponse
import aws.sdk.kotlin.services.elasticache.model.DescribeUsersRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeUsersResponse
import aws.sdk.kotlin.services.elasticache.model.ExportServerlessCacheSnapshotRequest
import aws.sdk.kotlin.services.elasticache.model.ExportServerlessCacheSnapshotResponse
import aws.sdk.kotlin.services.elasticache.model.FailoverGlobalReplicationGroupRequest
import aws.sdk.kotlin.services.elasticache.model.FailoverGlobalReplicationGroupResponse
import aws.sdk.kotlin.services.elasticache.model.IncreaseReplicaCountRequest
import aws.sdk.kotlin.services.elasticache.model.IncreaseReplicaCountResponse
import aws.sdk.kotlin.services.elasticache.model.ModifyCacheClusterRequest
import aws.sdk.kotlin.services.elasticache.model.ModifyCacheClusterResponse
import aws.sdk.kotlin.services.elasticache.model.RemoveTagsFromResourceRequest
import aws.sdk.kotlin.services.elasticache.model.RemoveTagsFromResourceResponse
import aws.sdk.kotlin.services.elasticache.model.ResetCacheParameterGroupRequest
import aws.sdk.kotlin.services.elasticache.model.ResetCacheParameterGroupResponse
import aws.sdk.kotlin.services.elasticache.model.TestFailoverRequest
import aws.sdk.kotlin.services.elasticache.model.TestFailoverResponse
import aws.sdk.kotlin.services.elasticache.model.TestMigrationRequest
import aws.sdk.kotlin.services.elasticache.model.TestMigrationResponse
import aws.sdk.kotlin.services.elasticache.serde.AuthorizeCacheSecurityGroupIngressOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.AuthorizeCacheSecurityGroupIngressOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.BatchApplyUpdateActionOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.BatchApplyUpdateActionOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.BatchStopUpdateActionOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.BatchStopUpdateActionOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DeleteCacheSecurityGroupOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DeleteCacheSecurityGroupOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DeleteCacheSubnetGroupOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DeleteCacheSubnetGroupOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DeleteUserGroupOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DeleteUserGroupOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DeleteUserOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DeleteUserOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeEngineDefaultParametersOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeEngineDefaultParametersOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeEventsOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeEventsOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeGlobalReplicationGroupsOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeGlobalReplicationGroupsOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeReplicationGroupsOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeReplicationGroupsOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeReservedCacheNodesOfferingsOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeReservedCacheNodesOfferingsOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeServerlessCacheSnapshotsOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeServerlessCacheSnapshotsOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeServerlessCachesOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeServerlessCachesOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeServiceUpdatesOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeServiceUpdatesOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeUserGroupsOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeUserGroupsOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeUsersOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.DescribeUsersOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.ExportServerlessCacheSnapshotOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.ExportServerlessCacheSnapshotOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.FailoverGlobalReplicationGroupOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.FailoverGlobalReplicationGroupOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.IncreaseReplicaCountOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.IncreaseReplicaCountOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.ModifyCacheClusterOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.ModifyCacheClusterOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.RemoveTagsFromResourceOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.RemoveTagsFromResourceOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.ResetCacheParameterGroupOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.ResetCacheParameterGroupOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.TestFailoverOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.TestFailoverOperationSerializer
import aws.sdk.kotlin.services.elasticache.serde.TestMigrationOperationDeserializer
import aws.sdk.kotlin.services.elasticache.serde.TestMigrationOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * The ElastiCache client: each operation serializes its request with the operation's serializer,
 * sends it to [endpointUrl] and hands the answer to the operation's deserializer, which returns the
 * response or throws the modeled fault (or ElastiCacheException).
 */
public class ElastiCacheClient(private val endpointUrl: String) {
    /**
     * Created once per client and shared by every call made through it.
     */
    private val http: HttpClient = HttpClient.newHttpClient()

    private fun <I, O> call(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // One context per call, handed to both serialize and deserialize, so anything the
        // serializer records in it is visible when the reply is read.
        val context = ExecutionContext()
        // Builds the method, path, headers and body for this input; nothing has been sent yet.
        val request = serializer.serialize(context, input)
        // Only the encoded path of the serialized URL is kept, and scheme and host come from
        // endpointUrl. trimEnd first drops every trailing slash, so an endpoint ending in "//"
        // followed by path "/" yields exactly one slash between them.
        val outgoing = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0)))
        // Every header the serializer set is copied onto the outgoing request.
        request.headers.entries().forEach { outgoing.header(it.key, it.value) }
        // Blocking send that reads the whole reply into memory; connection or interrupt failures
        // propagate from here before any deserializer runs.
        val answer = http.send(outgoing.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        // Rebuilds the JDK reply headers as smithy Headers for the HttpResponse passed to the
        // deserializer.
        val headers = Headers()
        // Each header name keeps one value: repeated values are joined with commas, so values a
        // and b become "a,b".
        answer.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        // A zero-length body becomes null, so the deserializer and HttpBody see no payload rather
        // than an empty array.
        val payload = answer.body().takeIf { it.isNotEmpty() }
        // Status code, headers and body are carried over unchanged apart from the joining and null
        // mapping above.
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(payload))
        // The deserializer sees the same context, the original request paired with this response,
        // and the raw payload; its return value, or the exception it throws, becomes the
        // operation's outcome.
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }

    /**
     * Takes an AuthorizeCacheSecurityGroupIngressRequest, whose fields are all nullable, and gets
     * its result from the matching deserializer through call.
     */
    public fun authorizeCacheSecurityGroupIngress(input: AuthorizeCacheSecurityGroupIngressRequest): AuthorizeCacheSecurityGroupIngressResponse =
        call(input, AuthorizeCacheSecurityGroupIngressOperationSerializer(), AuthorizeCacheSecurityGroupIngressOperationDeserializer())

    /**
     * Follows the same path as every operation here, with a fresh BatchApplyUpdateAction
     * serializer and deserializer per invocation, so no per-operation state survives between
     * calls.
     */
    public fun batchApplyUpdateAction(input: BatchApplyUpdateActionRequest): BatchApplyUpdateActionResponse =
        call(input, BatchApplyUpdateActionOperationSerializer(), BatchApplyUpdateActionOperationDeserializer())

    /**
     * The result comes from BatchStopUpdateActionOperationDeserializer reading the endpoint's
     * reply to the request BatchStopUpdateActionOperationSerializer produced.
     */
    public fun batchStopUpdateAction(input: BatchStopUpdateActionRequest): BatchStopUpdateActionResponse =
        call(input, BatchStopUpdateActionOperationSerializer(), BatchStopUpdateActionOperationDeserializer())

    /**
     * The example calls this with cacheSecurityGroupName "legacy-web"; the returned response is
     * whatever the DeleteCacheSecurityGroup deserializer builds from the reply.
     */
    public fun deleteCacheSecurityGroup(input: DeleteCacheSecurityGroupRequest): DeleteCacheSecurityGroupResponse =
        call(input, DeleteCacheSecurityGroupOperationSerializer(), DeleteCacheSecurityGroupOperationDeserializer())

    /**
     * The example passes cacheSubnetGroupName "default-subnets"; the call blocks until the
     * endpoint replies and the matching deserializer finishes.
     */
    public fun deleteCacheSubnetGroup(input: DeleteCacheSubnetGroupRequest): DeleteCacheSubnetGroupResponse =
        call(input, DeleteCacheSubnetGroupOperationSerializer(), DeleteCacheSubnetGroupOperationDeserializer())

    /**
     * Both halves of the exchange are created anew here, so concurrent DeleteUser calls share only
     * the endpoint and the client's HttpClient.
     */
    public fun deleteUser(input: DeleteUserRequest): DeleteUserResponse =
        call(input, DeleteUserOperationSerializer(), DeleteUserOperationDeserializer())

    /**
     * The example calls this twice, once with "app-users" and once inside a try that catches
     * ElastiCacheException; both go through the same call path.
     */
    public fun deleteUserGroup(input: DeleteUserGroupRequest): DeleteUserGroupResponse =
        call(input, DeleteUserGroupOperationSerializer(), DeleteUserGroupOperationDeserializer())

    /**
     * Input is a DescribeEngineDefaultParametersRequest; the response type is fixed by its
     * deserializer, whose result call returns unchanged.
     */
    public fun describeEngineDefaultParameters(input: DescribeEngineDefaultParametersRequest): DescribeEngineDefaultParametersResponse =
        call(input, DescribeEngineDefaultParametersOperationSerializer(), DescribeEngineDefaultParametersOperationDeserializer())

    /**
     * One invocation makes exactly one HTTP request, and call never repeats or retries it.
     */
    public fun describeEvents(input: DescribeEventsRequest): DescribeEventsResponse =
        call(input, DescribeEventsOperationSerializer(), DescribeEventsOperationDeserializer())

    /**
     * Serialized by DescribeGlobalReplicationGroupsOperationSerializer and sent to the same
     * endpointUrl as every other operation, with only the serialized path appended.
     */
    public fun describeGlobalReplicationGroups(input: DescribeGlobalReplicationGroupsRequest): DescribeGlobalReplicationGroupsResponse =
        call(input, DescribeGlobalReplicationGroupsOperationSerializer(), DescribeGlobalReplicationGroupsOperationDeserializer())

    /**
     * The example sets replicationGroupId to "orders" and prints the returned response.
     */
    public fun describeReplicationGroups(input: DescribeReplicationGroupsRequest): DescribeReplicationGroupsResponse =
        call(input, DescribeReplicationGroupsOperationSerializer(), DescribeReplicationGroupsOperationDeserializer())

    /**
     * The result is produced by DescribeReservedCacheNodesOfferingsOperationDeserializer from the
     * status, headers and payload that call rebuilds.
     */
    public fun describeReservedCacheNodesOfferings(input: DescribeReservedCacheNodesOfferingsRequest): DescribeReservedCacheNodesOfferingsResponse =
        call(input, DescribeReservedCacheNodesOfferingsOperationSerializer(), DescribeReservedCacheNodesOfferingsOperationDeserializer())

    /**
     * Goes through call like the rest, so an empty reply body reaches its deserializer as a null
     * payload.
     */
    public fun describeServerlessCacheSnapshots(input: DescribeServerlessCacheSnapshotsRequest): DescribeServerlessCacheSnapshotsResponse =
        call(input, DescribeServerlessCacheSnapshotsOperationSerializer(), DescribeServerlessCacheSnapshotsOperationDeserializer())

    /**
     * The serializer and deserializer are constructed per invocation, so the
     * DescribeServerlessCaches pair holds nothing between calls.
     */
    public fun describeServerlessCaches(input: DescribeServerlessCachesRequest): DescribeServerlessCachesResponse =
        call(input, DescribeServerlessCachesOperationSerializer(), DescribeServerlessCachesOperationDeserializer())

    /**
     * Blocks the calling thread for the whole round trip; the DescribeServiceUpdates deserializer
     * runs only after the full body is read.
     */
    public fun describeServiceUpdates(input: DescribeServiceUpdatesRequest): DescribeServiceUpdatesResponse =
        call(input, DescribeServiceUpdatesOperationSerializer(), DescribeServiceUpdatesOperationDeserializer())

    /**
     * Returns DescribeUserGroupsResponse as built by its deserializer from the reply to the
     * serialized DescribeUserGroupsRequest.
     */
    public fun describeUserGroups(input: DescribeUserGroupsRequest): DescribeUserGroupsResponse =
        call(input, DescribeUserGroupsOperationSerializer(), DescribeUserGroupsOperationDeserializer())

    /**
     * The example calls this first with an empty request, leaving every field unset.
     */
    public fun describeUsers(input: DescribeUsersRequest): DescribeUsersResponse =
        call(input, DescribeUsersOperationSerializer(), DescribeUsersOperationDeserializer())

    /**
     * Request and reply pass through call unchanged apart from the header joining and empty-body
     * mapping done there.
     */
    public fun exportServerlessCacheSnapshot(input: ExportServerlessCacheSnapshotRequest): ExportServerlessCacheSnapshotResponse =
        call(input, ExportServerlessCacheSnapshotOperationSerializer(), ExportServerlessCacheSnapshotOperationDeserializer())

    /**
     * The result is whatever FailoverGlobalReplicationGroupOperationDeserializer returns for the
     * endpoint's reply.
     */
    public fun failoverGlobalReplicationGroup(input: FailoverGlobalReplicationGroupRequest): FailoverGlobalReplicationGroupResponse =
        call(input, FailoverGlobalReplicationGroupOperationSerializer(), FailoverGlobalReplicationGroupOperationDeserializer())

    /**
     * Maps IncreaseReplicaCountRequest to IncreaseReplicaCountResponse through a fresh serializer
     * and deserializer pair.
     */
    public fun increaseReplicaCount(input: IncreaseReplicaCountRequest): IncreaseReplicaCountResponse =
        call(input, IncreaseReplicaCountOperationSerializer(), IncreaseReplicaCountOperationDeserializer())

    /**
     * Uses the same single-request path, and header values the serializer sets are copied as they
     * are.
     */
    public fun modifyCacheCluster(input: ModifyCacheClusterRequest): ModifyCacheClusterResponse =
        call(input, ModifyCacheClusterOperationSerializer(), ModifyCacheClusterOperationDeserializer())

    /**
     * The result comes from RemoveTagsFromResourceOperationDeserializer reading the reply to the
     * request RemoveTagsFromResourceOperationSerializer produced.
     */
    public fun removeTagsFromResource(input: RemoveTagsFromResourceRequest): RemoveTagsFromResourceResponse =
        call(input, RemoveTagsFromResourceOperationSerializer(), RemoveTagsFromResourceOperationDeserializer())

    /**
     * Sent with the HTTP method the ResetCacheParameterGroup serializer chose, since call reuses
     * request.method.name as is.
     */
    public fun resetCacheParameterGroup(input: ResetCacheParameterGroupRequest): ResetCacheParameterGroupResponse =
        call(input, ResetCacheParameterGroupOperationSerializer(), ResetCacheParameterGroupOperationDeserializer())

    /**
     * Makes one exchange per invocation, and TestFailoverOperationDeserializer decides the
     * returned TestFailoverResponse.
     */
    public fun testFailover(input: TestFailoverRequest): TestFailoverResponse =
        call(input, TestFailoverOperationSerializer(), TestFailoverOperationDeserializer())

    /**
     * Like the other operations, it returns the TestMigration deserializer's result with no
     * further processing in this class.
     */
    public fun testMigration(input: TestMigrationRequest): TestMigrationResponse =
        call(input, TestMigrationOperationSerializer(), TestMigrationOperationDeserializer())
}
