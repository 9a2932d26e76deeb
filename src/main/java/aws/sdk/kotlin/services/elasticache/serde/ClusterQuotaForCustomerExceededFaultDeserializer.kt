/*
 * Turns an HTTP error response into a ClusterQuotaForCustomerExceededFault: it fills a builder
 * from the payload when there is one, then builds the fault.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ClusterQuotaForCustomerExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ClusterQuotaForCustomerExceededFaultDeserializer : HttpDeserializer.NonStreaming<ClusterQuotaForCustomerExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterQuotaForCustomerExceededFault {
        val builder = ClusterQuotaForCustomerExceededFault.Builder()
        // A null payload is not an error here; the fault is still built, only without a message.
        if (payload != null) {
            deserializeClusterQuotaForCustomerExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
