/*
 * Builds a NodeGroupsPerReplicationGroupQuotaExceededFault from an HTTP error response: a new
 * builder is filled by the XML error parser, then finalized by correctErrors and build.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NodeGroupsPerReplicationGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NodeGroupsPerReplicationGroupQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<NodeGroupsPerReplicationGroupQuotaExceededFault> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NodeGroupsPerReplicationGroupQuotaExceededFault {
        val builder = NodeGroupsPerReplicationGroupQuotaExceededFault.Builder()
        
        // With no body, the fault is still built, but nothing here assigns its message.
        if (payload != null) {
            deserializeNodeGroupsPerReplicationGroupQuotaExceededFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
