/*
 * Produces a NodeQuotaForClusterExceededFault for an error response by running the XML error
 * parser on the body, when there is one, and then correcting and building the result.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NodeQuotaForClusterExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NodeQuotaForClusterExceededFaultDeserializer : HttpDeserializer.NonStreaming<NodeQuotaForClusterExceededFault> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NodeQuotaForClusterExceededFault {
        val builder = NodeQuotaForClusterExceededFault.Builder()
        
        // A null payload skips parsing, so message stays unassigned by this method.
        if (payload != null) {
            deserializeNodeQuotaForClusterExceededFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
