/*
 * Reads one snapshot element from XML into a ServerlessCacheSnapshot. Each child tag is matched by
 * name and stored on a builder: most become strings, CreateTime and ExpiryTime are parsed as ISO
 * 8601 timestamps, and ServerlessCacheConfiguration is handed to its own document reader. Unknown
 * tags are ignored, and tags that are absent leave their fields unset. The list reader calls this
 * once per ServerlessCacheSnapshot element.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ServerlessCacheSnapshot
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

@OptIn(ExperimentalStdlibApi::class)
internal fun XmlTagReader.deserializeServerlessCacheSnapshotDocument(): ServerlessCacheSnapshot {
    val builder = ServerlessCacheSnapshot.Builder()
    loop@ while (true) {
        // The loop ends when the element has no more children. An empty element yields a snapshot
        // with every field unset.
        val t = nextTag() ?: break@loop
        when (t.tagName) {
            "ServerlessCacheConfiguration" -> {
                // The nested reader is called on the child tag t, so it only sees that element's
                // contents.
                builder.serverlessCacheConfiguration = t.deserializeServerlessCacheConfigurationDocument()
            }
            "Status" -> {
                builder.status = t.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            }
            "KmsKeyId" -> {
                builder.kmsKeyId = t.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            }
            "CreateTime" -> {
                // A value that is not valid ISO 8601 text fails here with the timestamp message
                // instead of being stored.
                builder.createTime = t.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            }
            "SnapshotType" -> {
                builder.snapshotType = t.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            }
            "ServerlessCacheSnapshotName" -> {
                builder.serverlessCacheSnapshotName = t.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            }
            "ARN" -> {
                builder.arn = t.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            }
            "BytesUsedForCache" -> {
                // Kept as the raw text, not converted to a number.
                builder.bytesUsedForCache = t.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            }
            "ExpiryTime" -> {
                builder.expiryTime = t.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            }
            else -> { /* unknown member */ }
        }
        // Drop runs after every branch, so a child that was only partly read, or not read at all,
        // is skipped whole before the next tag.
        t.drop()
    }

    // Runs after all children have been read, so it sees the final field values.
    builder.correctErrors()
    return builder.build()
}
