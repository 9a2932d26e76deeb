/*
 * Turns the HTTP reply to a DeleteCacheSubnetGroup call into a response object. A non-success
 * status goes to throwDeleteCacheSubnetGroupError, which never returns. A success yields a freshly
 * built response with nothing read from the payload.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSubnetGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteCacheSubnetGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCacheSubnetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCacheSubnetGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteCacheSubnetGroupError(context, call, payload)
        }
        val builder = DeleteCacheSubnetGroupResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
