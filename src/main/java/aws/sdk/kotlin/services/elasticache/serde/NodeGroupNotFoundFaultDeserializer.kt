/*
 * Produces a NodeGroupNotFoundFault from an error payload and returns it without throwing. The
 * builder is filled through deserializeNodeGroupNotFoundFaultError only when a payload is present.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NodeGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NodeGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<NodeGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NodeGroupNotFoundFault {
        val builder = NodeGroupNotFoundFault.Builder()
        if (payload != null) {
            deserializeNodeGroupNotFoundFaultError(builder, payload)
        }
        // Called whether or not parsing ran, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
