/*
 * Turns a TestMigration HTTP call into a TestMigrationResponse, or into a thrown service error
 * when the status is not a success.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.TestMigrationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TestMigrationOperationDeserializer : HttpDeserializer.NonStreaming<TestMigrationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): TestMigrationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // throwTestMigrationError returns Nothing, so the builder below is created only for a
            // successful status.
            throwTestMigrationError(context, call, payload)
        }
        val builder = TestMigrationResponse.Builder()
        if (payload != null) {
            // A null payload skips parsing and yields a response from an empty builder after
            // correctErrors.
            deserializeTestMigrationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
