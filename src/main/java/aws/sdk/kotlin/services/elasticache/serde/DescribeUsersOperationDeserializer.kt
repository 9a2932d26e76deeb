/*
 * Deserializes DescribeUsers responses. It sends a non-success status to the error thrower, and
 * otherwise fills and builds a DescribeUsersResponse.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeUsersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeUsersOperationDeserializer(): HttpDeserializer.NonStreaming<DescribeUsersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeUsersResponse {
        // throwDescribeUsersError returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) throwDescribeUsersError(context, call, payload)
        val builder = DescribeUsersResponse.Builder()
        // A null payload on success yields a response with no fields read.
        if(payload != null) {
            builder.deserializeDescribeUsersOperationBody(payload)
        }
        // Runs on every success path, including a null payload, before build.
        builder.correctErrors()
        return builder.build()
    }
}
