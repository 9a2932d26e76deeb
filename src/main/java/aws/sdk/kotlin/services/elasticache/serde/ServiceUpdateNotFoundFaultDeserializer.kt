/*
 * Creates a ServiceUpdateNotFoundFault from an error response. Its message is filled from the body
 * when a payload exists, and the fault is built either way.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ServiceUpdateNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceUpdateNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ServiceUpdateNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceUpdateNotFoundFault {
        val builder = ServiceUpdateNotFoundFault.Builder()
        // The payload is the whole error body. Parsing is delegated, so this class only creates
        // and finalises the builder.
        if (payload != null) {
            deserializeServiceUpdateNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
