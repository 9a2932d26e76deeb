/*
 * Builds the HTTP request for ModifyCacheParameterGroup as a form-encoded POST to the root path.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ModifyCacheParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyCacheParameterGroupOperationSerializer : HttpSerialize<ModifyCacheParameterGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifyCacheParameterGroupRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            // The serialized bytes become the whole request body.
            val payload = serializeModifyCacheParameterGroupOperationBody(context, input)
            body = ByteArrayContent(payload)
            // The content type is only set when the body is not the empty body.
            if (body !is HttpBody.Empty) {
                // setMissing leaves in place any Content-Type already present on the builder
                // instead of overwriting it.
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
    }
}
