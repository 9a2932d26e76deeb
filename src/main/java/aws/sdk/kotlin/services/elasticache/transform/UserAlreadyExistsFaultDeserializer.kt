/*
 * Turns an HTTP error response into a UserAlreadyExistsFault. The whole body is read and, when
 * present, parsed into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UserAlreadyExistsFaultDeserializer : HttpDeserialize<UserAlreadyExistsFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UserAlreadyExistsFault {
        val response = call.response
        val builder = UserAlreadyExistsFault.Builder()
        // When readAll yields null, parsing is skipped and the untouched builder goes straight to
        // correctErrors.
        response.body.readAll()?.let { deserializeUserAlreadyExistsFaultError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
