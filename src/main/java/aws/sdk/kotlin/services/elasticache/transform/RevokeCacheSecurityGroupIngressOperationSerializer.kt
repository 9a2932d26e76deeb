/*
 * Builds the HTTP request for RevokeCacheSecurityGroupIngress. It is a POST to the root path whose
 * body is the byte array that serializeRevokeCacheSecurityGroupIngressOperationBody produces from
 * the request.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.RevokeCacheSecurityGroupIngressRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RevokeCacheSecurityGroupIngressOperationSerializer : HttpSerialize<RevokeCacheSecurityGroupIngressRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RevokeCacheSecurityGroupIngressRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Only the path is set here, fixed at the root; the request fields go into the body.
        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeRevokeCacheSecurityGroupIngressOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present, so the form-encoded type acts
            // only as a default.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
