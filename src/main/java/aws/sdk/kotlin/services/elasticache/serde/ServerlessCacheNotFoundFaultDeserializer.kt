/*
 * Produces a ServerlessCacheNotFoundFault from an HTTP error response. Body parsing is handed to
 * the matching error function, and the exception object is built even when there is no body.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ServerlessCacheNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServerlessCacheNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ServerlessCacheNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServerlessCacheNotFoundFault {
        val builder = ServerlessCacheNotFoundFault.Builder()
        // With a null payload the message stays unset. The context and call arguments are not
        // read.
        if (payload != null) {
            deserializeServerlessCacheNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
