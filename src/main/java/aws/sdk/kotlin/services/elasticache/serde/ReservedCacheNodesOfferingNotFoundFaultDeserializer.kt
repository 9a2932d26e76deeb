/*
 * Turns an HTTP error response for this fault into a ReservedCacheNodesOfferingNotFoundFault,
 * filling it from the body when there is one.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ReservedCacheNodesOfferingNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReservedCacheNodesOfferingNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ReservedCacheNodesOfferingNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedCacheNodesOfferingNotFoundFault {
        val builder = ReservedCacheNodesOfferingNotFoundFault.Builder()
        // A null payload skips parsing, so the fault is still built and returned, only without a
        // message. The context and call arguments are not read.
        if (payload != null) {
            deserializeReservedCacheNodesOfferingNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
