/*
 * Builds a NoOperationFault from an error payload through deserializeNoOperationFaultError and
 * returns it, leaving the throw to the caller.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NoOperationFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NoOperationFaultDeserializer : HttpDeserializer.NonStreaming<NoOperationFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoOperationFault {
        val builder = NoOperationFault.Builder()
        // A null payload yields a fault with no message instead of an error.
        if (payload != null) {
            deserializeNoOperationFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
