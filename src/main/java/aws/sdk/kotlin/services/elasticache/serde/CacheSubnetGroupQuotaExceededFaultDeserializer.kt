/*
 * Produces a CacheSubnetGroupQuotaExceededFault from an error response: a present body fills the
 * builder through deserializeCacheSubnetGroupQuotaExceededFaultError, then correctErrors and build
 * follow.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSubnetGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CacheSubnetGroupQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<CacheSubnetGroupQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CacheSubnetGroupQuotaExceededFault {
        val builder = CacheSubnetGroupQuotaExceededFault.Builder()
        
        
        // A null payload means nothing is parsed, so message is not read from any body and only
        // correctErrors acts on the builder.
        if (payload != null) {
            deserializeCacheSubnetGroupQuotaExceededFaultError(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
