/*
 * Builds a UserNotFoundFault from an HTTP response: the full body is read and, only when not null,
 * handed with the builder to deserializeUserNotFoundFaultError. correctErrors runs whether or not
 * a body was present, then build returns the fault.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UserNotFoundFaultDeserializer : HttpDeserialize<UserNotFoundFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UserNotFoundFault {
        val builder = UserNotFoundFault.Builder()
        
        val payload = call.response.body.readAll()
        if (payload != null) {
            deserializeUserNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
