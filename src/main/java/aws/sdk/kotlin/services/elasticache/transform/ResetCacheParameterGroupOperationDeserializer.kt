/*
 * Turns the HTTP response of ResetCacheParameterGroup into a response object. A non-success status
 * is handed to throwResetCacheParameterGroupError, which always throws. A success body is parsed
 * into a builder, after which correctErrors runs and then build.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ResetCacheParameterGroupResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResetCacheParameterGroupOperationDeserializer :
    HttpDeserialize<ResetCacheParameterGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ResetCacheParameterGroupResponse {
        if (!call.response.status.isSuccess()) throwResetCacheParameterGroupError(context, call)
        val builder = ResetCacheParameterGroupResponse.Builder()
        // When readAll yields null, body parsing is skipped and the builder keeps its defaults
        // before correctErrors runs.
        call.response.body.readAll()?.let { deserializeResetCacheParameterGroupOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
