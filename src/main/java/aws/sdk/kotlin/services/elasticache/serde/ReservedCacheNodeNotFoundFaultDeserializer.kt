/*
 * Builds a ReservedCacheNodeNotFoundFault from an error response. The body, when present, is
 * parsed by deserializeReservedCacheNodeNotFoundFaultError into the builder before it is corrected
 * and built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ReservedCacheNodeNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReservedCacheNodeNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ReservedCacheNodeNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedCacheNodeNotFoundFault {
        val builder = ReservedCacheNodeNotFoundFault.Builder()
        if (payload != null) {
            // A null payload skips parsing, so the fault is returned without a message.
            deserializeReservedCacheNodeNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
