/*
 * Builds an InvalidReplicationGroupStateFault from an error response by filling a builder from the
 * XML body, when present, and then building it.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidReplicationGroupStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidReplicationGroupStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidReplicationGroupStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidReplicationGroupStateFault {
        val builder = InvalidReplicationGroupStateFault.Builder()
        if (payload != null) {
            deserializeInvalidReplicationGroupStateFaultError(builder, payload)
        }
        // Runs whether or not a payload was parsed, so a response with no body still yields a
        // fault with message unset.
        builder.correctErrors()
        return builder.build()
    }
}
