/*
 * Builds the HTTP request for a DescribeServerlessCaches call. serialize sets a POST to the root
 * path, gets the body bytes from serializeDescribeServerlessCachesOperationBody and wraps them as
 * the request body, so every request parameter travels in the form-encoded body rather than the
 * URL.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeServerlessCachesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for DescribeServerlessCaches operation
 */
public class DescribeServerlessCachesOperationSerializer : HttpSerializer.NonStreaming<DescribeServerlessCachesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeServerlessCachesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set as already encoded, so "/" is used as is.
            path.encoded = "/"
        }
        val content = serializeDescribeServerlessCachesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(content)
        // Content-Type is added only when the body is not Empty, and setMissing leaves any value
        // set earlier in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
