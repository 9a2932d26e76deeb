/*
 * Copies the message element of an XML error payload into a CacheSubnetGroupAlreadyExistsFault
 * builder owned by the caller; this function builds nothing itself.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSubnetGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeCacheSubnetGroupAlreadyExistsFaultError(builder: CacheSubnetGroupAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    
    // Reads child tags of the unwrapped error until nextTag returns null; a second message tag
    // overwrites the first.
    loop@do {
        val curr = errReader.nextTag() ?: break@loop
        when {
            
            // Text that cannot be read becomes a DeserializationException that keeps the original
            // failure as its cause.
            curr.tagName == "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it) }
            
        }
        // Called for every tag, matched or not, so the reader moves past the element before the
        // next nextTag.
        curr.drop()
    } while (true)
}
