/*
 * Turns an HTTP error response into a ReservedCacheNodeAlreadyExistsFault. The whole body is read,
 * the bytes are handed to the XML error parser to fill in the builder, and the builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ReservedCacheNodeAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReservedCacheNodeAlreadyExistsFaultDeserializer : HttpDeserialize<ReservedCacheNodeAlreadyExistsFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ReservedCacheNodeAlreadyExistsFault {
        val response = call.response
        val builder = ReservedCacheNodeAlreadyExistsFault.Builder()
        // When readAll gives null, the parser is never called and the fault is built without a
        // message.
        response.body.readAll()?.also { payload ->
            deserializeReservedCacheNodeAlreadyExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
