/*
 * Parses an XML error body into a CacheSubnetQuotaExceededFault builder. The payload is opened,
 * unwrapped down to its error element, and the text of its `message` child is copied. All other
 * children are skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSubnetQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeCacheSubnetQuotaExceededFaultError(builder: CacheSubnetQuotaExceededFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The loop below walks the children of the unwrapped error element, not the children of the
    // document root.
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
                "message" -> builder.message = tryData(curr).getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it) }
            }
        curr.drop()
    }
}
