/*
 * Builds the HTTP request for the create-cache-security-group call: a POST to "/" whose body is
 * the form-encoded bytes returned by serializeCreateCacheSecurityGroupOperationBody.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CreateCacheSecurityGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateCacheSecurityGroupOperationSerializer : HttpSerialize<CreateCacheSecurityGroupRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: CreateCacheSecurityGroupRequest,
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        val payload = serializeCreateCacheSecurityGroupOperationBody(context, input)
        body = ByteArrayContent(payload)
        // The form content type is added only when there is a body, and setMissing leaves any
        // Content-Type header that is already present unchanged.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}
