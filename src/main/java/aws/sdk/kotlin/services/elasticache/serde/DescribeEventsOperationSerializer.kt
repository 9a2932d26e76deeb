/*
 * Builds the DescribeEvents request: a POST to the root path carrying the form-encoded bytes from
 * serializeDescribeEventsOperationBody as its body.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEventsOperationSerializer : HttpSerializer.NonStreaming<DescribeEventsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEventsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        
        val payload = serializeDescribeEventsOperationBody(context, input)
        
        body = HttpBody.fromBytes(payload)

        // The form Content-Type is only set when the body is not empty, and never replaces a
        // Content-Type already set.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}
