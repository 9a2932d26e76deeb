/*
 * Turns an error response into an InsufficientCacheClusterCapacityFault: a fresh builder is filled
 * from the body, correctErrors runs, and build returns the fault.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InsufficientCacheClusterCapacityFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InsufficientCacheClusterCapacityFaultDeserializer : HttpDeserializer.NonStreaming<InsufficientCacheClusterCapacityFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InsufficientCacheClusterCapacityFault {
        val builder = InsufficientCacheClusterCapacityFault.Builder()
        // A null payload skips parsing, so correctErrors and build see a builder with no fields
        // set.
        if (payload != null) deserializeInsufficientCacheClusterCapacityFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
