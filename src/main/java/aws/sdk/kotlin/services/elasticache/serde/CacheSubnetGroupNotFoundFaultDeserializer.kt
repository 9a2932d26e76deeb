/*
 * Turns an error response into a CacheSubnetGroupNotFoundFault: the body, if any, is parsed into
 * the builder, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSubnetGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CacheSubnetGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<CacheSubnetGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CacheSubnetGroupNotFoundFault {
        val builder = CacheSubnetGroupNotFoundFault.Builder()
        
        
        // When payload is null the parse step is skipped and the fault keeps whatever
        // correctErrors leaves.
        if (payload != null) {
            deserializeCacheSubnetGroupNotFoundFaultError(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
