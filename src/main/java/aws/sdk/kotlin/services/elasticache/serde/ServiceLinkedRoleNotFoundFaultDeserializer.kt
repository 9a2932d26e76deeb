/*
 * Builds a ServiceLinkedRoleNotFoundFault for an error response. The body is parsed through the
 * matching error function only when a payload is present.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ServiceLinkedRoleNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceLinkedRoleNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ServiceLinkedRoleNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceLinkedRoleNotFoundFault {
        val builder = ServiceLinkedRoleNotFoundFault.Builder()
        if (payload != null) {
            deserializeServiceLinkedRoleNotFoundFaultError(builder, payload)
        }
        // correctErrors always runs before build, whether or not the body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
