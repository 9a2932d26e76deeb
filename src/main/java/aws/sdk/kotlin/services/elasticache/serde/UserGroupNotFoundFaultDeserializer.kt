/*
 * Turns an HTTP error response into a UserGroupNotFoundFault, filling its fields from the XML
 * payload when there is one.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.UserGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UserGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<UserGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UserGroupNotFoundFault {
        val builder = UserGroupNotFoundFault.Builder()
        // With a null payload no field is read, and the fault is built from a builder that has
        // only been passed through correctErrors.
        if (payload != null) {
            deserializeUserGroupNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
