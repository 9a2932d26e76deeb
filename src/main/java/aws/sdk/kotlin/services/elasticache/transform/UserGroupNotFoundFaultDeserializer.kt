/*
 * Turns an HTTP error response into a UserGroupNotFoundFault. It reads the whole response body and
 * passes the bytes to deserializeUserGroupNotFoundFaultError, which fills the builder before the
 * fault is built.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UserGroupNotFoundFaultDeserializer : HttpDeserialize<UserGroupNotFoundFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UserGroupNotFoundFault {
        val response = call.response
        val builder = UserGroupNotFoundFault.Builder()

        // When readAll yields null, nothing is parsed and the fault is built from an empty
        // builder.
        response.body.readAll()?.let {
            deserializeUserGroupNotFoundFaultError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
