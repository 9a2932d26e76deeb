/*
 * Builds a GlobalReplicationGroupNotFoundFault from an error payload. The fault is returned as a
 * value and is not thrown here.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GlobalReplicationGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<GlobalReplicationGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GlobalReplicationGroupNotFoundFault {
        val builder = GlobalReplicationGroupNotFoundFault.Builder()
        // A null payload skips the XML parse and leaves the message unset; correctErrors and build
        // still run.
        if (payload != null) {
            deserializeGlobalReplicationGroupNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
