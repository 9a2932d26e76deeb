/*
 * Turns a ResetCacheParameterGroupRequest into a POST request to the root path. Its body is the
 * form-encoded bytes that serializeResetCacheParameterGroupOperationBody builds from the input.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ResetCacheParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResetCacheParameterGroupOperationSerializer : HttpSerialize<ResetCacheParameterGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ResetCacheParameterGroupRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The body carries the Action literal that names the call, so the path stays at
                // the root.
                path = "/"
            }
            val payload = serializeResetCacheParameterGroupOperationBody(context, input)
            body = ByteArrayContent(payload)
            // The form content type is set only for a body kind other than HttpBody.Empty.
            // setMissing keeps any Content-Type header already present.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
    }
}
