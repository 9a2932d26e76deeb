/*
 * Builds the IncreaseReplicaCount HTTP request: a POST to path "/" whose form-encoded body comes
 * from serializeIncreaseReplicaCountOperationBody, with a Content-Type header for that encoding.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.IncreaseReplicaCountRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class IncreaseReplicaCountOperationSerializer : HttpSerializer.NonStreaming<IncreaseReplicaCountRequest> {
    override fun serialize(context: ExecutionContext, input: IncreaseReplicaCountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val body = serializeIncreaseReplicaCountOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // Content-Type is set only for a non-empty body and never overrides a value already
        // present in the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
