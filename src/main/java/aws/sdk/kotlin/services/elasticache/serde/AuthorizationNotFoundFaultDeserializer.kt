/*
 * Builds an AuthorizationNotFoundFault from an error response. The deserialize method owns the
 * builder and passes it, when the payload is non-null, to the parsing function, which reads the
 * message tag from the unwrapped XML error element. Correction and building happen afterwards in
 * deserialize, so they also run when there is no body.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.AuthorizationNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class AuthorizationNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<AuthorizationNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthorizationNotFoundFault {
        val builder = AuthorizationNotFoundFault.Builder()
        // With no payload the message stays unset.
        payload?.let { deserializeAuthorizationNotFoundFaultError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeAuthorizationNotFoundFaultError(builder: AuthorizationNotFoundFault.Builder, payload: ByteArray) {
    val rootDecoder = xmlTagReader(payload)
    val errorDecoder = unwrapWrappedXmlErrorResponse(rootDecoder)
    while (true) {
        val curr0 = errorDecoder.nextTag() ?: break
        when (curr0.tagName) {
            "message" -> builder.message = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it) }
            else -> {}
        }
        curr0.drop()
    }
}
