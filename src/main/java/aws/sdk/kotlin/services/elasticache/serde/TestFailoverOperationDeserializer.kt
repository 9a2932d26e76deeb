/*
 * Turns a TestFailover HTTP call into a TestFailoverResponse, or into a thrown service error when
 * the status is not a success.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.TestFailoverResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TestFailoverOperationDeserializer : HttpDeserializer.NonStreaming<TestFailoverResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): TestFailoverResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // throwTestFailoverError returns Nothing, so a failed status never reaches the body
            // parsing below.
            throwTestFailoverError(context, call, payload)
        }
        val builder = TestFailoverResponse.Builder()
        if (payload != null) {
            deserializeTestFailoverOperationBody(builder, payload)
        }
        // Also runs when the payload is null, so the response is then built from an empty builder.
        builder.correctErrors()
        return builder.build()
    }
}
