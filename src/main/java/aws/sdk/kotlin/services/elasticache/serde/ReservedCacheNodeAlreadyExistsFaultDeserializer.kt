/*
 * Turns an HTTP error response body into a ReservedCacheNodeAlreadyExistsFault. The class's
 * deserialize creates an empty builder and fills it from the payload through the top-level
 * function when a payload is present, then corrects and builds it. The function unwraps the XML
 * error envelope and copies the text of its message tag into the builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ReservedCacheNodeAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class ReservedCacheNodeAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<ReservedCacheNodeAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedCacheNodeAlreadyExistsFault {
        val builder = ReservedCacheNodeAlreadyExistsFault.Builder()
        // With a null payload no XML is read, and the fault is built with no message set.
        if (payload != null) deserializeReservedCacheNodeAlreadyExistsFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeReservedCacheNodeAlreadyExistsFaultError(builder: ReservedCacheNodeAlreadyExistsFault.Builder, payload: ByteArray) {
    val errRoot = xmlTagReader(payload)
    // Only the children of the reader returned here are scanned, so the message tag must sit
    // directly at that level.
    val errReader = unwrapWrappedXmlErrorResponse(errRoot)
    while (true) {
        val tag = errReader.nextTag() ?: break
        // Any other tag is dropped unread, and a repeated message tag overwrites the earlier text.
        if (tag.tagName == "message") {
            builder.message = tag.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#ExceptionMessage`)" }
        }
        tag.drop()
    }
}
