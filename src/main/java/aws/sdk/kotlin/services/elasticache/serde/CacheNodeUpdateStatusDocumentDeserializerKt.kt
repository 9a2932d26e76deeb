/*
 * Reads one CacheNodeUpdateStatus record from the child tags of an XML element and fills a builder
 * field by field. Each known tag's text is converted to a string, an enum or an ISO 8601
 * timestamp, and a conversion failure is rethrown as a DeserializationException that keeps the
 * cause. Unknown tags are ignored. The list deserializer calls this once for each matching
 * element.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheNodeUpdateStatus
import aws.sdk.kotlin.services.elasticache.model.NodeUpdateInitiatedBy
import aws.sdk.kotlin.services.elasticache.model.NodeUpdateStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Tags may come in any order, and a repeated tag overwrites the earlier value because each branch
 * is a plain assignment. Fields whose tags never appear stay unset.
 */
public fun deserializeCacheNodeUpdateStatusDocument(reader: XmlTagReader): CacheNodeUpdateStatus {
    val builder = CacheNodeUpdateStatus.Builder()
    while (true) {
        // A null from nextTag means the element has no more children, so the loop ends. An element
        // with no children yields a builder with nothing set.
        val curr = reader.nextTag() ?: break
        // For enums, fromValue runs inside mapCatching, so a failure while reading the text and a
        // failure in fromValue both reach the same getOrElse.
        when (curr.tagName) {
            "NodeUpdateStatus" -> builder.nodeUpdateStatus = curr.tryData()
                .mapCatching { NodeUpdateStatus.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticache#NodeUpdateStatus`)", it) }
            "NodeDeletionDate" -> builder.nodeDeletionDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticache#TStamp`)", it) }
            "NodeUpdateStartDate" -> builder.nodeUpdateStartDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticache#TStamp`)", it) }
            "NodeUpdateEndDate" -> builder.nodeUpdateEndDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticache#TStamp`)", it) }
            "NodeUpdateInitiatedBy" -> builder.nodeUpdateInitiatedBy = curr.tryData()
                .mapCatching { NodeUpdateInitiatedBy.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticache#NodeUpdateInitiatedBy`)", it) }
            "NodeUpdateInitiatedDate" -> builder.nodeUpdateInitiatedDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticache#TStamp`)", it) }
            "NodeUpdateStatusModifiedDate" -> builder.nodeUpdateStatusModifiedDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticache#TStamp`)", it) }
            "CacheNodeId" -> builder.cacheNodeId = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            else -> {}
        }
        // Dropping the current tag skips any content it has left, so the next nextTag call starts
        // at the following sibling, including after an ignored tag.
        curr.drop()
    }
    // correctErrors runs only after every child tag has been read, so it works on the builder's
    // final field values.
    builder.correctErrors()
    return builder.build()
}
