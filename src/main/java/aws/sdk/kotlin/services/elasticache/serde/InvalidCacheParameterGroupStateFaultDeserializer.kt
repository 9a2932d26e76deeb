/*
 * Builds an InvalidCacheParameterGroupStateFault from an error call: the body, if any, fills a
 * fresh builder through deserializeInvalidCacheParameterGroupStateFaultError, and then
 * correctErrors and build run in that order.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidCacheParameterGroupStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidCacheParameterGroupStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidCacheParameterGroupStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidCacheParameterGroupStateFault {
        val builder = InvalidCacheParameterGroupStateFault.Builder()
        // A null payload leaves the builder unfilled, yet correctErrors and build still run.
        if (payload != null) deserializeInvalidCacheParameterGroupStateFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
