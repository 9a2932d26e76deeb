package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.FailoverGlobalReplicationGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class FailoverGlobalReplicationGroupOperationSerializer : HttpSerializer.NonStreaming<FailoverGlobalReplicationGroupRequest> {
    override fun serialize(context: ExecutionContext, input: FailoverGlobalReplicationGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request goes to the root path, and the form body names the action.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeFailoverGlobalReplicationGroupOperationBody(context, input))
        // The header is set only when there is a body. setMissing never overwrites a Content-Type
        // that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
