package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UserGroupAlreadyExistsFaultDeserializer : HttpDeserialize<UserGroupAlreadyExistsFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UserGroupAlreadyExistsFault {
        val response = call.response
        val builder = UserGroupAlreadyExistsFault.Builder()
        // A null body skips parsing entirely, and the fault is still built and returned from an
        // empty builder.
        response.body.readAll()?.let { deserializeUserGroupAlreadyExistsFaultError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
