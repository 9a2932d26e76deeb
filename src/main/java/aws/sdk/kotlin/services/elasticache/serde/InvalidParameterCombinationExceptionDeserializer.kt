/*
 * Produces an InvalidParameterCombinationException from an error payload.
 * throwModifyCacheClusterError calls it for the code "InvalidParameterCombination", then attaches
 * metadata and throws the result.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidParameterCombinationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidParameterCombinationExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterCombinationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterCombinationException {
        val builder = InvalidParameterCombinationException.Builder()
        // With no payload the builder stays empty and the exception is built without a message.
        if (payload != null) {
            deserializeInvalidParameterCombinationExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
