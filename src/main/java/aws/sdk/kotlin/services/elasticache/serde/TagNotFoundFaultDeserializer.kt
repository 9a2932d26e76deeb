/*
 * Builds a TagNotFoundFault for an error response. The XML body is parsed through the tag error
 * function when a payload exists.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.TagNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<TagNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagNotFoundFault {
        val builder = TagNotFoundFault.Builder()
        // Without a payload, the fault is still built from the unfilled builder and returned.
        if (payload != null) {
            deserializeTagNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
