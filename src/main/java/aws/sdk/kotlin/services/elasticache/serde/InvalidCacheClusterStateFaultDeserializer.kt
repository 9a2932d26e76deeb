/*
 * Produces an InvalidCacheClusterStateFault from an HTTP error call. A new builder is filled by
 * deserializeInvalidCacheClusterStateFaultError when a payload exists, and then it is corrected
 * and built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidCacheClusterStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidCacheClusterStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidCacheClusterStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidCacheClusterStateFault {
        val builder = InvalidCacheClusterStateFault.Builder()
        // A missing payload is not an error here; the builder simply goes on without a message.
        if (payload != null) deserializeInvalidCacheClusterStateFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
