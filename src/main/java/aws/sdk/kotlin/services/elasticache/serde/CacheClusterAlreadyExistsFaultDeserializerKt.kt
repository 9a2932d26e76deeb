/*
 * Reads an error payload as XML and copies the text of each message tag into the fault builder;
 * every other tag is passed over.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheClusterAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeCacheClusterAlreadyExistsFaultError(builder: CacheClusterAlreadyExistsFault.Builder, payload: kotlin.ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    do {
        val currTag = errReader.nextTag() ?: break
        when {
            // If the tag's text can't be read, getOrDeserializeErr raises an error that carries
            // this expected-type text; a later message tag overwrites an earlier one.
            currTag.tagName == "message" -> builder.message = currTag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#ExceptionMessage`)" }
            else -> {}
        }
        // drop consumes the rest of the current tag, so the next nextTag call starts at its
        // sibling.
        currTag.drop()
    } while (true)
}
