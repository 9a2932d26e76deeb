/*
 * Builds the HTTP request for CreateCacheSubnetGroup as a POST to the root path. Its body is the
 * byte payload from serializeCreateCacheSubnetGroupOperationBody, sent as form-urlencoded content.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CreateCacheSubnetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateCacheSubnetGroupOperationSerializer : HttpSerialize<CreateCacheSubnetGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateCacheSubnetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The serialized bytes become the whole request body; no query string is added to the URL.
        val payload = serializeCreateCacheSubnetGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // The Content-Type is only added for a non-empty body, and setMissing leaves any value
        // already on the headers unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
