/*
 * Turns the HTTP reply to a RevokeCacheSecurityGroupIngress call into a response object. A failing
 * status goes to the error thrower; otherwise the buffered XML body fills a builder, which is then
 * built.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.RevokeCacheSecurityGroupIngressResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RevokeCacheSecurityGroupIngressOperationDeserializer : HttpDeserialize<RevokeCacheSecurityGroupIngressResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RevokeCacheSecurityGroupIngressResponse {
        val response = call.response
        // throwRevokeCacheSecurityGroupIngressError returns Nothing, so a non-success status never
        // reaches the builder below.
        if (!response.status.isSuccess()) throwRevokeCacheSecurityGroupIngressError(context, call)

        val builder = RevokeCacheSecurityGroupIngressResponse.Builder()
        // A null body leaves the builder untouched, so the response is built with no fields set.
        response.body.readAll()?.let { deserializeRevokeCacheSecurityGroupIngressOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
