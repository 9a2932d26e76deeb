/*
 * Turns the error response for the rate-limit fault into an ApiCallRateForCustomerExceededFault.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ApiCallRateForCustomerExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ApiCallRateForCustomerExceededFaultDeserializer : HttpDeserializer.NonStreaming<ApiCallRateForCustomerExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ApiCallRateForCustomerExceededFault {
        val builder = ApiCallRateForCustomerExceededFault.Builder()
        // A null payload skips parsing and yields a fault with a null message instead of an error.
        if (payload != null) {
            deserializeApiCallRateForCustomerExceededFaultError(builder, payload)
        }
        // Runs the builder's correctErrors step just before build.
        builder.correctErrors()
        return builder.build()
    }
}
