/*
 * Builds an InvalidGlobalReplicationGroupStateFault from an error payload by filling a fresh
 * builder through deserializeInvalidGlobalReplicationGroupStateFaultError. It then returns the
 * fault to the caller rather than throwing it.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidGlobalReplicationGroupStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidGlobalReplicationGroupStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidGlobalReplicationGroupStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidGlobalReplicationGroupStateFault {
        val builder = InvalidGlobalReplicationGroupStateFault.Builder()
        // A null payload skips parsing, so the fault is still built, just without a message.
        if (payload != null) {
            deserializeInvalidGlobalReplicationGroupStateFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
