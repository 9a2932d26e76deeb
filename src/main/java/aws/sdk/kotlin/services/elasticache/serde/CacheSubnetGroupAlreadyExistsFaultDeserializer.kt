/*
 * Turns an error response body into a CacheSubnetGroupAlreadyExistsFault: a present body fills a
 * builder through deserializeCacheSubnetGroupAlreadyExistsFaultError, and correctErrors then runs
 * before build.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSubnetGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CacheSubnetGroupAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<CacheSubnetGroupAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CacheSubnetGroupAlreadyExistsFault {
        val builder = CacheSubnetGroupAlreadyExistsFault.Builder()
        
        
        // A null payload skips XML parsing, so the fault gets only what correctErrors sets and
        // message is not read from any body.
        if (payload != null) {
            deserializeCacheSubnetGroupAlreadyExistsFaultError(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
