/*
 * Fills a CacheParameterGroupNotFoundFault builder from an XML error body. The payload is opened
 * as a tag reader and passed to unwrapWrappedXmlErrorResponse, and the children of the reader it
 * returns are scanned for a message element.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheParameterGroupNotFoundFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeCacheParameterGroupNotFoundFaultError(builder: CacheParameterGroupNotFoundFault.Builder, payload: ByteArray) {
    val root = payload.xmlTagReader()
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        val tag = errReader.nextTag() ?: break
        when (tag.tagName) {
            "message" -> {
                // Text that cannot be read fails the whole call with a DeserializationException;
                // any other child is dropped unread.
                builder.message = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it) }
            }
            else -> {}
        }
        tag.drop()
    }

}
