/*
 * Builds the HTTP request for DeleteUserGroup as a POST to the root path. Its body is the
 * form-encoded bytes from serializeDeleteUserGroupOperationBody.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DeleteUserGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteUserGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteUserGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteUserGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteUserGroupOperationBody(context, input))
        // Content-Type is set only when the body is non-empty and no value is already present, so
        // an existing header wins.
        if (builder.body != HttpBody.Empty) {
            if (!builder.headers.contains("Content-Type")) {
                builder.headers["Content-Type"] = "application/x-www-form-urlencoded"
            }
        }
        return builder
    }
}
