/*
 * Builds the HTTP request for DescribeReplicationGroups: a POST to "/" whose body comes from
 * serializeDescribeReplicationGroupsOperationBody.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeReplicationGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeReplicationGroupsOperationSerializer : HttpSerializer.NonStreaming<DescribeReplicationGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeReplicationGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        
        val body = serializeDescribeReplicationGroupsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // The form content type is set only when the body is non-empty and only if no Content-Type
        // header is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }

}
