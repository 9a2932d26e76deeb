/*
 * Turns an HTTP error response body into a GlobalReplicationGroupAlreadyExistsFault by filling a
 * builder from the XML payload and then building it.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GlobalReplicationGroupAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<GlobalReplicationGroupAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GlobalReplicationGroupAlreadyExistsFault {
        val builder = GlobalReplicationGroupAlreadyExistsFault.Builder()
        // With no payload the body is not parsed, so the fault is built with none of its fields
        // read from it.
        if (payload != null) {
            deserializeGlobalReplicationGroupAlreadyExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
