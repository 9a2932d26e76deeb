/*
 * Builds the ResetCacheParameterGroup request as a POST to the root path, with the form-encoded
 * bytes from serializeResetCacheParameterGroupOperationBody as its body.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ResetCacheParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResetCacheParameterGroupOperationSerializer : HttpSerializer.NonStreaming<ResetCacheParameterGroupRequest> {
    override fun serialize(context: ExecutionContext, input: ResetCacheParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeResetCacheParameterGroupOperationBody(context, input))
        // The header is added only for a non-empty body, and setMissing keeps any Content-Type
        // that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
