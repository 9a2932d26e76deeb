/*
 * Turns the HTTP response of a BatchStopUpdateAction call into a BatchStopUpdateActionResponse. A
 * non-success status is passed to throwBatchStopUpdateActionError. Otherwise the whole body is
 * read, parsed into a builder, then passed through correctErrors before build.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.BatchStopUpdateActionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchStopUpdateActionOperationDeserializer : HttpDeserialize<BatchStopUpdateActionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): BatchStopUpdateActionResponse {
        if (!call.response.status.isSuccess()) throwBatchStopUpdateActionError(context, call)
        val builder = BatchStopUpdateActionResponse.Builder()
        val payload = call.response.body.readAll()
        // With no body, the builder is left unfilled, but correctErrors and build still run on it.
        if (payload != null) {
            deserializeBatchStopUpdateActionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
