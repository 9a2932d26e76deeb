/*
 * Builds the HTTP request for DescribeUserGroups. It sends a POST to path "/" whose body is the
 * form-encoded bytes from serializeDescribeUserGroupsOperationBody.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeUserGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeUserGroupsOperationSerializer() : HttpSerializer.NonStreaming<DescribeUserGroupsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeUserGroupsRequest
    ): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            this.method = HttpMethod.POST
            url.path.encoded = "/"
            // The body bytes come from the form-url serializer in the companion function.
            this.body = HttpBody.fromBytes(serializeDescribeUserGroupsOperationBody(context, input))

            // The form Content-Type is added only for a non-empty body, and setMissing keeps any
            // Content-Type already set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
}
