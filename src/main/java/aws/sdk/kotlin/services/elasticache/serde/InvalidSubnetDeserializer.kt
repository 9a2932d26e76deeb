/*
 * Builds an InvalidSubnet from an error response, parsing the XML body into the builder only when
 * the body is not null.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidSubnet
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidSubnetDeserializer : HttpDeserializer.NonStreaming<InvalidSubnet> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidSubnet {
        val builder = InvalidSubnet.Builder()
        if (payload != null) {
            deserializeInvalidSubnetError(builder, payload)
        }
        // Runs even when parsing was skipped, right before the builder is built.
        builder.correctErrors()
        return builder.build()
    }
}
