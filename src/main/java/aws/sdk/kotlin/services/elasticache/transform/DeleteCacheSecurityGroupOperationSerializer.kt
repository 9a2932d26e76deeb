/*
 * Builds the HTTP request for DeleteCacheSecurityGroup. It is a POST to the root path whose body
 * is the form-encoded message from serializeDeleteCacheSecurityGroupOperationBody.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSecurityGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteCacheSecurityGroupOperationSerializer : HttpSerialize<DeleteCacheSecurityGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteCacheSecurityGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path stays / because the operation is named by the Action literal inside the
                // body, not by the URL.
                path = "/"
            }
        }
            val payload = serializeDeleteCacheSecurityGroupOperationBody(context, input)
            builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already present untouched and only adds the
        // form-encoding type when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
