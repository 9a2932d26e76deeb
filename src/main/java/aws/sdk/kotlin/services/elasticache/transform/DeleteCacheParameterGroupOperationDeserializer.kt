/*
 * Turns the HTTP result of deleting a cache parameter group into a response object. A non-success
 * status goes to the error path, which throws. Otherwise the response is built without reading the
 * body.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DeleteCacheParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteCacheParameterGroupOperationDeserializer: HttpDeserialize<DeleteCacheParameterGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteCacheParameterGroupResponse {
        // The error function returns Nothing, so a failed call never reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwDeleteCacheParameterGroupError(context, call)
        }
        
        val builder = DeleteCacheParameterGroupResponse.Builder()
        builder.correctErrors()
        
        return builder.build()
    }
}
