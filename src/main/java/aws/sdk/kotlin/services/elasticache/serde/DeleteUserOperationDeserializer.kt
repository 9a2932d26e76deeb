/*
 * Turns an HTTP response to the DeleteUser call into a DeleteUserResponse. A success status starts
 * a builder that deserializeDeleteUserOperationBody fills from a non-null payload, and any other
 * status goes to throwDeleteUserError.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DeleteUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteUserOperationDeserializer : HttpDeserializer.NonStreaming<DeleteUserResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteUserResponse {
        val response = call.response
        val responseBuilder = if (response.status.isSuccess()) {
            DeleteUserResponse.Builder()
        } else {
            throwDeleteUserError(context, call, payload)
        }
        // A null payload leaves the builder holding only whatever correctErrors sets.
        if (payload != null) {
            deserializeDeleteUserOperationBody(responseBuilder, payload)
        }
        responseBuilder.correctErrors()
        return responseBuilder.build()
    }
}
