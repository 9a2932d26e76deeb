/*
 * Parses an XML error body and copies its message into a fault builder owned by the caller. The
 * builder is changed in place, and the caller builds it afterwards.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheParameterGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

public fun deserializeCacheParameterGroupAlreadyExistsFaultError(builder: CacheParameterGroupAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Fields are read from the reader returned by unwrapWrappedXmlErrorResponse, not from the root
    // reader.
    root.unwrapWrappedXmlErrorResponse().let { errReader ->
        while (true) {
            val curr = errReader.nextTag() ?: break
            // Only a tag named exactly "message" is read. Any other tag is ignored, and a failure
            // to read its text throws a DeserializationException.
            when (curr.tagName) {
                "message" -> builder.message = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it) }
            }
            // Drop skips whatever the current tag has left, so the next sibling can be read.
            curr.drop()
        }
    }
}
