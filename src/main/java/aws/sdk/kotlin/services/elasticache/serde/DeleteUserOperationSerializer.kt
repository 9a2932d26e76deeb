/*
 * Builds the HTTP request for DeleteUser: a POST to path "/" whose body is the form-url bytes from
 * serializeDeleteUserOperationBody.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DeleteUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteUserOperationSerializer : HttpSerializer.NonStreaming<DeleteUserRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteUserOperationBody(context, input))
        // Content-Type is set to form-url-encoded only when the body is not empty and no
        // Content-Type header was set earlier, so any value already present is kept.
        if (builder.body != HttpBody.Empty) {
            if (!builder.headers.contains("Content-Type")) {
                builder.headers["Content-Type"] = "application/x-www-form-urlencoded"
            }
        }
        return builder
    }
}
