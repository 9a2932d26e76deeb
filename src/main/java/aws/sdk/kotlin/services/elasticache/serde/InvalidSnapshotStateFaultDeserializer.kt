/*
 * Turns an error response into an InvalidSnapshotStateFault, filling the builder from the XML
 * payload when one is given and then building it.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidSnapshotStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidSnapshotStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidSnapshotStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidSnapshotStateFault {
        val builder = InvalidSnapshotStateFault.Builder()
        // Without a payload, parsing is skipped and message stays unset.
        if (payload != null) {
            deserializeInvalidSnapshotStateFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
