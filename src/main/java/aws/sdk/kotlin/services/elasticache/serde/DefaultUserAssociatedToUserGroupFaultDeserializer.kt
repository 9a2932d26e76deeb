/*
 * Builds a DefaultUserAssociatedToUserGroupFault from an HTTP error response, reading the payload
 * into the builder only when one is present, then building the fault.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DefaultUserAssociatedToUserGroupFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DefaultUserAssociatedToUserGroupFaultDeserializer : HttpDeserializer.NonStreaming<DefaultUserAssociatedToUserGroupFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DefaultUserAssociatedToUserGroupFault {
        val builder = DefaultUserAssociatedToUserGroupFault.Builder()
        // Without a payload the fault is still returned, with no message.
        if (payload != null) {
            deserializeDefaultUserAssociatedToUserGroupFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
