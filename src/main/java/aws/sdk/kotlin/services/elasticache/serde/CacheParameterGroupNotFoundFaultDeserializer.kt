/*
 * Builds a CacheParameterGroupNotFoundFault from an HTTP response body. When a payload is present,
 * deserializeCacheParameterGroupNotFoundFaultError fills the builder from it, and the builder is
 * then finished and built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheParameterGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CacheParameterGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<CacheParameterGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CacheParameterGroupNotFoundFault {
        val builder = CacheParameterGroupNotFoundFault.Builder()
        
        // With no body the fault is still built, only with no fields set from the body.
        if (payload != null) {
            
            deserializeCacheParameterGroupNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
