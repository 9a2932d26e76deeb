/*
 * Pulls the message text from an XML error payload into a CacheClusterNotFoundFault builder. It
 * loops over the tags from root.unwrapWrappedXmlErrorResponse() until nextTag returns null.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheClusterNotFoundFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeCacheClusterNotFoundFaultError(builder: CacheClusterNotFoundFault.Builder, payload: kotlin.ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    do {
        val currTag = errReader.nextTag() ?: break
        when {
            // Only a tag named exactly message is read, and a failure to read its text becomes a
            // deserialization error; any other tag is dropped unread.
            currTag.tagName == "message" -> builder.message = currTag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#ExceptionMessage`)" }
            else -> {}
        }
        currTag.drop()
    } while (true)
}
