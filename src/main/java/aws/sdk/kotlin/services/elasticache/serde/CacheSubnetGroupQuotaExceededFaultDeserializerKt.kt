/*
 * Reads the message element of an XML error payload into a CacheSubnetGroupQuotaExceededFault
 * builder that the caller passes in and later builds.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSubnetGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeCacheSubnetGroupQuotaExceededFaultError(builder: CacheSubnetGroupQuotaExceededFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    
    // Continues until the unwrapped reader yields no more child tags; when message repeats, the
    // last one wins.
    loop@do {
        val curr = errReader.nextTag() ?: break@loop
        when {
            
            // Failure to read the tag text is rethrown as DeserializationException with the
            // underlying error as cause.
            curr.tagName == "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it) }
            
        }
        // Every tag is dropped whether handled or not, so the next nextTag starts after the
        // current element.
        curr.drop()
    } while (true)
}
