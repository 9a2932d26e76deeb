/*
 * Deserializes an InvalidArnFault response by creating a builder and filling it from the body when
 * one is present. correctErrors always runs before build returns the fault.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidArnFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidArnFaultDeserializer : HttpDeserializer.NonStreaming<InvalidArnFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidArnFault {
        val builder = InvalidArnFault.Builder()
        // When there is no payload, parsing is skipped and the fault's message stays unset.
        if (payload != null) deserializeInvalidArnFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
