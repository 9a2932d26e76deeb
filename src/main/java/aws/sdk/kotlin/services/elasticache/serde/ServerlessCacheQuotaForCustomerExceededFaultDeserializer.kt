/*
 * Builds the customer-quota fault from an HTTP error response: a fresh builder is filled from the
 * XML body when one is present, then passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ServerlessCacheQuotaForCustomerExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServerlessCacheQuotaForCustomerExceededFaultDeserializer : HttpDeserializer.NonStreaming<ServerlessCacheQuotaForCustomerExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServerlessCacheQuotaForCustomerExceededFault {
        val builder = ServerlessCacheQuotaForCustomerExceededFault.Builder()
        // With a null payload, parsing is skipped and the fault is built with its message left
        // unset.
        if (payload != null) {
             deserializeServerlessCacheQuotaForCustomerExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
