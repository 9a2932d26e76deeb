/*
 * Produces a CacheSubnetGroupInUse from an HTTP error response by filling a builder from the body
 * when there is one, then running correctErrors and build.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSubnetGroupInUse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CacheSubnetGroupInUseDeserializer : HttpDeserializer.NonStreaming<CacheSubnetGroupInUse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CacheSubnetGroupInUse {
        val builder = CacheSubnetGroupInUse.Builder()
        
        
        // Without a payload no XML is read, so message is not taken from any body.
        if (payload != null) {
            deserializeCacheSubnetGroupInUseError(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
