/*
 * Builds a ReplicationGroupNotFoundFault from an error response. The body, when present, is parsed
 * by deserializeReplicationGroupNotFoundFaultError into the builder before it is corrected and
 * built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ReplicationGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReplicationGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ReplicationGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReplicationGroupNotFoundFault {
        val builder = ReplicationGroupNotFoundFault.Builder()
        if (payload != null) {
            // A null payload skips parsing, so the fault is returned without a message.
            deserializeReplicationGroupNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
