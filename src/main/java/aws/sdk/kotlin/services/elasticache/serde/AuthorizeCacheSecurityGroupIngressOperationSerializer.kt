/*
 * Builds the HTTP request for AuthorizeCacheSecurityGroupIngress: a POST to the root path with a
 * form-encoded body.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.AuthorizeCacheSecurityGroupIngressRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AuthorizeCacheSecurityGroupIngressOperationSerializer : HttpSerializer.NonStreaming<AuthorizeCacheSecurityGroupIngressRequest> {
    override fun serialize(context: ExecutionContext, input: AuthorizeCacheSecurityGroupIngressRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeAuthorizeCacheSecurityGroupIngressOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing leaves an existing
        // Content-Type header untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
