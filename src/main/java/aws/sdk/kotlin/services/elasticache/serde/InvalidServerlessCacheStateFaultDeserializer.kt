/*
 * Creates an InvalidServerlessCacheStateFault from an error response, parsing the XML body into
 * its builder only when a body is present.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidServerlessCacheStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidServerlessCacheStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidServerlessCacheStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidServerlessCacheStateFault {
        val builder = InvalidServerlessCacheStateFault.Builder()
        if (payload != null) {
            deserializeInvalidServerlessCacheStateFaultError(builder, payload)
        }
        // Called on both paths, so a missing payload still produces a built fault whose message is
        // unset.
        builder.correctErrors()
        return builder.build()
    }
}
