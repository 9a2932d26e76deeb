/*
 * Returns an InvalidUserStateFault built from an error payload. Parsing goes through
 * deserializeInvalidUserStateFaultError only when the payload is non-null.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidUserStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidUserStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidUserStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidUserStateFault {
        val builder = InvalidUserStateFault.Builder()
        if (payload != null) {
            deserializeInvalidUserStateFaultError(builder, payload)
        }
        // Called after any parsing and before build, on every path, including the empty-payload
        // one.
        builder.correctErrors()
        return builder.build()
    }
}
