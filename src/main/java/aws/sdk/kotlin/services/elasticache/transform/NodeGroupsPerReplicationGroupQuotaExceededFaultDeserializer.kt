/*
 * Turns an HTTP error response into a NodeGroupsPerReplicationGroupQuotaExceededFault. It reads
 * the whole body, passes it to deserializeNodeGroupsPerReplicationGroupQuotaExceededFaultError to
 * fill the builder, then runs correctErrors and builds the fault.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.NodeGroupsPerReplicationGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NodeGroupsPerReplicationGroupQuotaExceededFaultDeserializer : HttpDeserialize<NodeGroupsPerReplicationGroupQuotaExceededFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): NodeGroupsPerReplicationGroupQuotaExceededFault {
        val response = call.response
        val builder = NodeGroupsPerReplicationGroupQuotaExceededFault.Builder()
        // If readAll returns null, parsing is skipped and the fault is built from a builder with
        // no message set.
        response.body.readAll()?.let { payload -> deserializeNodeGroupsPerReplicationGroupQuotaExceededFaultError(builder, payload) }

        builder.correctErrors()
        return builder.build()
    }
}
