/*
 * Produces the HttpRequestBuilder for DescribeServiceUpdates. The method is POST, the encoded path
 * is "/", and the body bytes come from serializeDescribeServiceUpdatesOperationBody, so all
 * parameters are sent in the form body and none in the URL.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeServiceUpdatesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for DescribeServiceUpdates operation
 */
public class DescribeServiceUpdatesOperationSerializer : HttpSerializer.NonStreaming<DescribeServiceUpdatesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeServiceUpdatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Because the value is taken as already encoded, "/" is used verbatim.
            path.encoded = "/"
        }
        val content = serializeDescribeServiceUpdatesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(content)
        // The header is added only for a non-Empty body, and only where it has not already been
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
