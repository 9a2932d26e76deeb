/*
 * Builds the HTTP request for DeleteCacheSecurityGroup. It is a POST to the root path whose body
 * is the form-encoded bytes from serializeDeleteCacheSecurityGroupOperationBody.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSecurityGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteCacheSecurityGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteCacheSecurityGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteCacheSecurityGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDeleteCacheSecurityGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form Content-Type is set only when the body is not HttpBody.Empty. Through
        // setMissing, it never overwrites a Content-Type that is already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
