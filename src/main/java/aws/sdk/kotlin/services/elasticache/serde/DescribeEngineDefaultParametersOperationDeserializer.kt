/*
 * Decodes the DescribeEngineDefaultParameters response. A non-success status is handed to
 * throwDescribeEngineDefaultParametersError; otherwise the payload, if any, fills a response
 * builder that is then built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeEngineDefaultParametersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEngineDefaultParametersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEngineDefaultParametersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEngineDefaultParametersResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeEngineDefaultParametersError(context, call, payload)
        }
        val builder = DescribeEngineDefaultParametersResponse.Builder()
        // A null payload skips body parsing, so the response has no fields read from a body.
        payload?.let { deserializeDescribeEngineDefaultParametersOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
