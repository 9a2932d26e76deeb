/*
 * Builds a CacheSecurityGroupAlreadyExistsFault from an HTTP response body. When a payload is
 * present, deserializeCacheSecurityGroupAlreadyExistsFaultError fills the builder from it, and the
 * builder is then finished and built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CacheSecurityGroupAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<CacheSecurityGroupAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CacheSecurityGroupAlreadyExistsFault {
        val builder = CacheSecurityGroupAlreadyExistsFault.Builder()
        
        // A null payload skips parsing, so the fault is still built, only with no fields set from
        // the body.
        if (payload != null) {
            
            deserializeCacheSecurityGroupAlreadyExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
