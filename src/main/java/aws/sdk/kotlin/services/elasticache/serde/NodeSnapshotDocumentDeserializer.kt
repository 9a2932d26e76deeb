package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NodeSnapshot
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Fields may come in any order, and unknown tags are ignored. If a tag repeats, the later value
 * overwrites the earlier one. A field that is absent stays unset on the builder.
 */
internal fun deserializeNodeSnapshotDocument(reader: XmlTagReader): NodeSnapshot {
    val builder = NodeSnapshot.Builder()
    @Suppress("NAME_SHADOWING")
    loop@while (true) {
        when (val tag = reader.nextTag()) {
            null -> break@loop
            else -> {
                when (tag.tagName) {
                    "NodeGroupId" -> {
                        val variableValue = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                        builder.nodeGroupId = variableValue

                    }
                    "NodeGroupConfiguration" -> {
                        // The nested configuration is parsed from this tag's own subtree.
                        val variableValue = deserializeNodeGroupConfigurationDocument(tag)
                        builder.nodeGroupConfiguration = variableValue

                    }
                    "CacheClusterId" -> {
                        val variableValue = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                        builder.cacheClusterId = variableValue

                    }
                    "SnapshotCreateTime" -> {
                        // Both timestamps must be ISO 8601. Any other form throws
                        // DeserializationException instead of being skipped.
                        val variableValue = tag.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticache#TStamp`)", it) }
                        builder.snapshotCreateTime = variableValue

                    }
                    "CacheSize" -> {
                        // CacheSize is kept as the raw string and is never parsed as a number.
                        val variableValue = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                        builder.cacheSize = variableValue

                    }
                    "CacheNodeCreateTime" -> {
                        val variableValue = tag.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticache#TStamp`)", it) }
                        builder.cacheNodeCreateTime = variableValue

                    }
                    "CacheNodeId" -> {
                        val variableValue = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                        builder.cacheNodeId = variableValue

                    }
                }
                // Dropping after every field, known or not, skips any unread content so the loop
                // continues at the next sibling.
                tag.drop()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
