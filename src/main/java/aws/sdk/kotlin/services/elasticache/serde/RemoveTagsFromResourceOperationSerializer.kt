/*
 * Builds the HTTP request for RemoveTagsFromResource: a POST to the root path, whose body is the
 * form-encoded bytes from serializeRemoveTagsFromResourceOperationBody.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.RemoveTagsFromResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveTagsFromResourceOperationSerializer : HttpSerializer.NonStreaming<RemoveTagsFromResourceRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveTagsFromResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        val payload = serializeRemoveTagsFromResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form content type is set only for a non-empty body, and only when no Content-Type
        // header is present yet, because setMissing leaves an existing value alone.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
