/*
 * Turns an HTTP response to the DeleteUserGroup call into a DeleteUserGroupResponse. A success
 * status starts a fresh builder that the XML body fills in, while any other status goes to
 * throwDeleteUserGroupError, which never returns. correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DeleteUserGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteUserGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteUserGroupResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteUserGroupResponse {
        val response = call.response
        val responseBuilder = if (response.status.isSuccess()) {
            DeleteUserGroupResponse.Builder()
        } else {
            // throwDeleteUserGroupError returns Nothing, so this branch still types as a builder.
            throwDeleteUserGroupError(context, call, payload)
        }
        if (payload != null) {
            deserializeDeleteUserGroupOperationBody(responseBuilder, payload)
        }
        responseBuilder.correctErrors()
        return responseBuilder.build()
    }
}
