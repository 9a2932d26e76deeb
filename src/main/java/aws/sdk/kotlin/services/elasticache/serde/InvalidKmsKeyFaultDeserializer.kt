/*
 * Turns an error payload into an InvalidKmsKeyFault. A new builder is filled by
 * deserializeInvalidKmsKeyFaultError when a payload exists, then built and returned.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidKmsKeyFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidKmsKeyFaultDeserializer : HttpDeserializer.NonStreaming<InvalidKmsKeyFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidKmsKeyFault {
        val builder = InvalidKmsKeyFault.Builder()
        if (payload != null) {
            deserializeInvalidKmsKeyFaultError(builder, payload)
        }
        // Runs on both paths, including a null payload, before build.
        builder.correctErrors()
        return builder.build()
    }
}
