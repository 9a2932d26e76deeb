/*
 * Fills an InvalidArnFault builder from an XML error body: unwrapWrappedXmlErrorResponse gives the
 * reader, and its child tags are read until nextTag returns null.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidArnFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeInvalidArnFaultError(builder: InvalidArnFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        // The message tag is the only field copied; a tag whose text can't be read raises an error
        // carrying the given description.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#ExceptionMessage`)" }

            else -> {}
        }
        // Every tag is dropped after it is handled so that unknown tags don't stall the loop.
        curr.drop()
    }
}
