/*
 * Copies the message element of an XML error payload into a CacheSubnetGroupInUse builder supplied
 * by the caller.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSubnetGroupInUse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeCacheSubnetGroupInUseError(builder: CacheSubnetGroupInUse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    
    // Repeats until the unwrapped reader has no more child tags; later message tags replace
    // earlier ones.
    loop@do {
        val curr = errReader.nextTag() ?: break@loop
        when {
            
            // A read failure is rethrown as DeserializationException with the failure as cause.
            curr.tagName == "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it) }
            
        }
        // Every tag is dropped, including ones not matched above, so parsing moves on to the next
        // element.
        curr.drop()
    } while (true)
}
