/*
 * Reads an XML error payload into an existing CacheSecurityGroupAlreadyExistsFault builder. The
 * payload is parsed into a tag reader and passed through unwrapWrappedXmlErrorResponse, and then
 * the children of the returned reader are scanned. Only a "message" child sets a field; any other
 * tag is ignored.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeCacheSecurityGroupAlreadyExistsFaultError(builder: CacheSecurityGroupAlreadyExistsFault.Builder, payload: ByteArray) {
        val root = xmlTagReader(payload)

        val errReader = root.unwrapWrappedXmlErrorResponse()
        while (true) {
            val curr0 = errReader.nextTag() ?: break
            when (curr0.tagName) {
                "message" -> builder.message = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it) }
                else -> {}
            }
            // Dropping every child, handled or not, lets the next nextTag() call reach its
            // sibling.
            curr0.drop()
        }
        
    }
