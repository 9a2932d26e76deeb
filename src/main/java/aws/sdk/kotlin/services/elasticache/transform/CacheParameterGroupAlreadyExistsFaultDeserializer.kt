/*
 * Turns an HTTP error response into a CacheParameterGroupAlreadyExistsFault. It reads the whole
 * response body and, when there is one, passes the bytes to
 * deserializeCacheParameterGroupAlreadyExistsFaultError to fill the builder, then builds the
 * fault.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheParameterGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CacheParameterGroupAlreadyExistsFaultDeserializer : HttpDeserialize<CacheParameterGroupAlreadyExistsFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CacheParameterGroupAlreadyExistsFault {
        val response = call.response
        val builder = CacheParameterGroupAlreadyExistsFault.Builder()
        
        
        // If readAll gives null, parsing is skipped and the fault is built without a parsed
        // message.
        response.body.readAll()?.let { payload ->
            deserializeCacheParameterGroupAlreadyExistsFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
