/*
 * Reads an XML error body into an InsufficientCacheClusterCapacityFault builder. The root reader
 * is first passed through unwrapWrappedXmlErrorResponse, and then each child tag is read in turn.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InsufficientCacheClusterCapacityFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeInsufficientCacheClusterCapacityFaultError(builder: InsufficientCacheClusterCapacityFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        // Only a message tag is copied, and all other tags are ignored; if its text can't be read,
        // getOrDeserializeErr fails with the given text.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#ExceptionMessage`)" }

            else -> {}
        }
        // drop runs for every tag, matched or not, so the reader moves past its contents before
        // the next nextTag call.
        curr.drop()
    }
}
