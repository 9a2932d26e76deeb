/*
 * Builds an InvalidCacheSecurityGroupStateFault from an error payload and returns it; whether to
 * throw is left to the caller.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidCacheSecurityGroupStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidCacheSecurityGroupStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidCacheSecurityGroupStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidCacheSecurityGroupStateFault {
        val builder = InvalidCacheSecurityGroupStateFault.Builder()
        // The parse is skipped when the payload is null, leaving the message unset.
        if (payload != null) {
            deserializeInvalidCacheSecurityGroupStateFaultError(builder, payload)
        }
        // correctErrors always runs before build.
        builder.correctErrors()
        return builder.build()
    }
}
