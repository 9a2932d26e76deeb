/*
 * Builds a CacheSubnetQuotaExceededFault from an HTTP call. The raw body, if there is one, fills
 * the builder through the XML error parser, and then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSubnetQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CacheSubnetQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<CacheSubnetQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CacheSubnetQuotaExceededFault {
        val builder = CacheSubnetQuotaExceededFault.Builder()
        // If the payload is null, no fields are set from the response, and the fault is built from
        // the builder alone.
        payload?.also { deserializeCacheSubnetQuotaExceededFaultError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }

}
