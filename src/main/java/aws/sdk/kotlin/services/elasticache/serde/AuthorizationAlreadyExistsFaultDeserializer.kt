/*
 * Turns an AuthorizationAlreadyExistsFault error response body into the fault object. deserialize
 * creates an empty builder and, only when a payload is present, passes it with the bytes to the
 * top-level function. That function wraps the bytes in an XML tag reader, unwraps the error
 * envelope, and copies the message tag into the builder. deserialize then calls correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.AuthorizationAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class AuthorizationAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<AuthorizationAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthorizationAlreadyExistsFault {
        val builder = AuthorizationAlreadyExistsFault.Builder()
        // A null payload skips parsing, so the fault is built with no message.
        payload?.let { deserializeAuthorizationAlreadyExistsFaultError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeAuthorizationAlreadyExistsFaultError(builder: AuthorizationAlreadyExistsFault.Builder, payload: ByteArray) {
    val rootDecoder = xmlTagReader(payload)
    val errorDecoder = unwrapWrappedXmlErrorResponse(rootDecoder)
    while (true) {
        // Tags other than message are read past without use, and every tag is dropped so the loop
        // moves to the next sibling until nextTag returns null.
        val curr0 = errorDecoder.nextTag() ?: break
        when (curr0.tagName) {
            "message" -> builder.message = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it) }
            else -> {}
        }
        curr0.drop()
    }
}
