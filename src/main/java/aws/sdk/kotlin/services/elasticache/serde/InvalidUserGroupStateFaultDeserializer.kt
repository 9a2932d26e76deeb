/*
 * Creates an InvalidUserGroupStateFault from an error payload. It delegates field parsing to
 * deserializeInvalidUserGroupStateFaultError and returns the built fault for the caller to throw.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidUserGroupStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidUserGroupStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidUserGroupStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidUserGroupStateFault {
        val builder = InvalidUserGroupStateFault.Builder()
        // A null payload is not an error here; an empty fault is built.
        if (payload != null) {
            deserializeInvalidUserGroupStateFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
