/*
 * Builds a UserNotFoundFault from an HTTP error response, reading its fields from the payload
 * bytes only when a payload is present.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.UserNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UserNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<UserNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UserNotFoundFault {
        val builder = UserNotFoundFault.Builder()
        if (payload != null) {
            deserializeUserNotFoundFaultError(builder, payload)
        }
        // correctErrors is called whether or not a payload was read, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
