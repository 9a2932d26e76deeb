/*
 * Turns an HTTP error response into a ReservedCacheNodeNotFoundFault. The whole body is read, and
 * when a payload exists it is passed to deserializeReservedCacheNodeNotFoundFaultError to fill the
 * builder. correctErrors and build then finish the fault.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ReservedCacheNodeNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReservedCacheNodeNotFoundFaultDeserializer : HttpDeserialize<ReservedCacheNodeNotFoundFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ReservedCacheNodeNotFoundFault {
        val response = call.response
        val builder = ReservedCacheNodeNotFoundFault.Builder()
        // If readAll yields null, parsing is skipped, and the fault is built from the builder as
        // it stands.
        response.body.readAll()?.let { payload ->
            deserializeReservedCacheNodeNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
