/*
 * Builds an InvalidParameterValueException from an error response, filling its builder from the
 * XML body when there is one and then building it.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidParameterValueException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidParameterValueExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterValueException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterValueException {
        val builder = InvalidParameterValueException.Builder()
        // A null payload skips parsing and leaves message unset, but correctErrors and build still
        // run.
        if (payload != null) {
            deserializeInvalidParameterValueExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
