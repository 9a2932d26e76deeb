/*
 * Builds a SnapshotNotFoundFault for an HTTP error response. XML parsing of the body is handed to
 * the snapshot error function.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.SnapshotNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SnapshotNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotNotFoundFault {
        val builder = SnapshotNotFoundFault.Builder()
        // Parsing happens only when a payload is present. The fault is built and returned either
        // way.
        if (payload != null) {
            deserializeSnapshotNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
