/*
 * Turns one NodeSnapshot XML element into a NodeSnapshot by walking its child elements, copying
 * each recognized one into a builder, then finalizing it with correctErrors and build. String
 * fields are stored as raw text, and the two time fields are parsed as ISO 8601.
 * NodeGroupConfiguration is handed with its child reader to its own document parser. Fields absent
 * from the XML are never assigned here, and a repeated field keeps the last value read.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NodeSnapshot
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeNodeSnapshotDocument(reader: XmlTagReader): NodeSnapshot {
    val builder = NodeSnapshot.Builder()
    @Suppress("NAME_SHADOWING")
    loop@while (true) {
        when (val tag = reader.nextTag()) {
            null -> break@loop
            else -> {
                when (tag.tagName) {
                    "NodeGroupId" -> {
                        builder.nodeGroupId = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }

                    }
                    "NodeGroupConfiguration" -> {
                        // The child's reader is passed on, so the nested parser walks that
                        // element's own children.
                        builder.nodeGroupConfiguration = deserializeNodeGroupConfigurationDocument(tag)

                    }
                    "CacheClusterId" -> {
                        builder.cacheClusterId = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }

                    }
                    "SnapshotCreateTime" -> {
                        // Text that is not a valid ISO 8601 timestamp throws a
                        // DeserializationException wrapping the parse failure instead of leaving
                        // the field empty.
                        builder.snapshotCreateTime = tag.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticache#TStamp`)", it) }

                    }
                    "CacheSize" -> {
                        // CacheSize is kept as text, with no numeric parsing.
                        builder.cacheSize = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }

                    }
                    "CacheNodeCreateTime" -> {
                        builder.cacheNodeCreateTime = tag.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticache#TStamp`)", it) }

                    }
                    "CacheNodeId" -> {
                        builder.cacheNodeId = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }

                    }
                }
                // Runs for matched and unmatched children alike, so unknown elements are passed
                // over.
                tag.drop()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
