/*
 * Builds a UserGroupQuotaExceededFault from an HTTP response: the whole body is read and, when not
 * null, deserializeUserGroupQuotaExceededFaultError fills the message from the XML. correctErrors
 * then runs, even with no body, before build.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UserGroupQuotaExceededFaultDeserializer : HttpDeserialize<UserGroupQuotaExceededFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UserGroupQuotaExceededFault {
        val builder = UserGroupQuotaExceededFault.Builder()
        
        val payload = call.response.body.readAll()
        if (payload != null) {
            deserializeUserGroupQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
