/*
 * Builds the BatchStopUpdateAction request as a POST to the root path, with a form-url body that
 * serializeBatchStopUpdateActionOperationBody produces from the input.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.BatchStopUpdateActionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchStopUpdateActionOperationSerializer : HttpSerializer.NonStreaming<BatchStopUpdateActionRequest> {
    override fun serialize(context: ExecutionContext, input: BatchStopUpdateActionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        // All request data goes into the body, and the URL carries only the fixed path.
        val payload = serializeBatchStopUpdateActionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-Empty body and never replaces a header already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
