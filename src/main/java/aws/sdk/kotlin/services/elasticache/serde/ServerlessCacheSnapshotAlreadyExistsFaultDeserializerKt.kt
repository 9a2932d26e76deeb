/*
 * Reads the XML error body for the snapshot-already-exists fault into a caller-supplied builder.
 * Only the message tag is copied; any other tag is skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ServerlessCacheSnapshotAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeServerlessCacheSnapshotAlreadyExistsFaultError(builder: ServerlessCacheSnapshotAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Tags are read from the reader returned here rather than from root directly.
    val errReader = root.unwrapWrappedXmlErrorResponse()
    loop@while (true) {
        val t = errReader.nextTag() ?: break
        when (t.tagName) {
            "message" -> {
                // A message tag without readable text raises a deserialization error carrying this
                // description.
                builder.message = t.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#ExceptionMessage`)" }
            }
            else -> { /* unknown member */ }
        }
        // Needed even for unknown tags, so each loop pass moves past exactly one child element.
        t.drop()
    }
}
