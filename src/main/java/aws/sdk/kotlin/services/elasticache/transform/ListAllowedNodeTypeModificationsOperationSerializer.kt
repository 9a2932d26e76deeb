/*
 * Builds the HTTP request for ListAllowedNodeTypeModifications: a POST to the root path whose body
 * bytes come from serializeListAllowedNodeTypeModificationsOperationBody and are sent as
 * form-encoded content.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ListAllowedNodeTypeModificationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAllowedNodeTypeModificationsOperationSerializer : HttpSerialize<ListAllowedNodeTypeModificationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAllowedNodeTypeModificationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val body = serializeListAllowedNodeTypeModificationsOperationBody(context, input)
        builder.body = ByteArrayContent(body)
        // Content-Type is added only for a non-empty body, and only when no Content-Type header is
        // already present, because setMissing leaves an existing value alone.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
