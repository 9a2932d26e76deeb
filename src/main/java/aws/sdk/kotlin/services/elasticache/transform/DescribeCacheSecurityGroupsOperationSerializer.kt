/*
 * Builds the HTTP request for DescribeCacheSecurityGroups as a POST to the root path. Its body is
 * the byte array from serializeDescribeCacheSecurityGroupsOperationBody, sent with a form-encoded
 * content type.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DescribeCacheSecurityGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeCacheSecurityGroupsOperationSerializer() : HttpSerialize<DescribeCacheSecurityGroupsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeCacheSecurityGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val body = serializeDescribeCacheSecurityGroupsOperationBody(context, input)
        builder.body = ByteArrayContent(body)
        // The content type is only set for a non-empty body, and setMissing keeps any Content-Type
        // an earlier step already put on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
