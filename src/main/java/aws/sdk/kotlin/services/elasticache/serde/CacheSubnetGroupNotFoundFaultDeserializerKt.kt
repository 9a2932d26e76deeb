/*
 * Fills the message of a CacheSubnetGroupNotFoundFault builder from an XML error payload; the
 * caller keeps ownership of the builder and builds it.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSubnetGroupNotFoundFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeCacheSubnetGroupNotFoundFaultError(builder: CacheSubnetGroupNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    
    // Pulls child tags from the unwrapped error until nextTag returns null; a duplicate message
    // tag overwrites the earlier value.
    loop@do {
        val curr = errReader.nextTag() ?: break@loop
        when {
            
            // Unreadable tag text is wrapped in a DeserializationException that carries the
            // original error.
            curr.tagName == "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it) }
            
        }
        // Dropped for every tag, matched or not, so the reader advances past the element before
        // the next call.
        curr.drop()
    } while (true)
}
