/*
 * Builds the DescribeUsers HTTP request. It sends a POST to "/" with a body from
 * serializeDescribeUsersOperationBody and sets a form Content-Type only when the body is non-empty
 * and no Content-Type is already set.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeUsersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeUsersOperationSerializer() : HttpSerializer.NonStreaming<DescribeUsersRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeUsersRequest
    ): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            this.method = HttpMethod.POST
            url.path.encoded = "/"
            // Body bytes come from the operation's form-url serializer.
            this.body = HttpBody.fromBytes(serializeDescribeUsersOperationBody(context, input))

            // An HttpBody.Empty body gets no Content-Type, and setMissing keeps a Content-Type
            // that is already present.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
}
