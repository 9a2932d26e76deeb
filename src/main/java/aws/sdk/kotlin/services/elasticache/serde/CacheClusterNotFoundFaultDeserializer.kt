/*
 * Produces a CacheClusterNotFoundFault from a response. A new builder is filled from the payload
 * when there is one, and then correctErrors and build run in that order.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheClusterNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CacheClusterNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<CacheClusterNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CacheClusterNotFoundFault {
        val builder = CacheClusterNotFoundFault.Builder()
        // A null payload skips parsing entirely and does not fail.
        if (payload != null) {
            deserializeCacheClusterNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
