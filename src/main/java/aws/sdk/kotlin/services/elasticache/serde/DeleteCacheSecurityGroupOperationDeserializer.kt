/*
 * Turns the HTTP reply to a DeleteCacheSecurityGroup call into a response object. A non-success
 * status goes to throwDeleteCacheSecurityGroupError, which never returns. A success yields a
 * freshly built response with nothing read from the payload.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSecurityGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteCacheSecurityGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCacheSecurityGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCacheSecurityGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteCacheSecurityGroupError(context, call, payload)
        }
        val builder = DeleteCacheSecurityGroupResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
