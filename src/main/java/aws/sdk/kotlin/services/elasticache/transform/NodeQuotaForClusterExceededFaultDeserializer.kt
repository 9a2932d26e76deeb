/*
 * Turns an HTTP error response into a NodeQuotaForClusterExceededFault. The full body goes to
 * deserializeNodeQuotaForClusterExceededFaultError, which fills the builder, then correctErrors
 * runs before build.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.NodeQuotaForClusterExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NodeQuotaForClusterExceededFaultDeserializer : HttpDeserialize<NodeQuotaForClusterExceededFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): NodeQuotaForClusterExceededFault {
        val response = call.response
        val builder = NodeQuotaForClusterExceededFault.Builder()
        // A null body from readAll skips parsing, and the fault is then built with no message.
        response.body.readAll()?.let { payload -> deserializeNodeQuotaForClusterExceededFaultError(builder, payload) }

        builder.correctErrors()
        return builder.build()
    }
}
