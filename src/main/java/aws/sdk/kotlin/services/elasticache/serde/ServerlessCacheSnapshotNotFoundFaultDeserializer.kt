/*
 * Builds the snapshot-not-found fault from an HTTP error response. If a body is present, the
 * fault's error reader fills the builder; correctErrors then runs, and the result of build is
 * returned.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ServerlessCacheSnapshotNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServerlessCacheSnapshotNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ServerlessCacheSnapshotNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServerlessCacheSnapshotNotFoundFault {
        val builder = ServerlessCacheSnapshotNotFoundFault.Builder()
        if (payload != null) {
             deserializeServerlessCacheSnapshotNotFoundFaultError(builder, payload)
        }
        // This runs whether or not a payload was parsed, so it always sees the builder's final
        // state.
        builder.correctErrors()
        return builder.build()
    }
}
