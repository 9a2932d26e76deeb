/*
 * Builds a CacheNode from one XML element. String children are read as text, CacheNodeCreateTime
 * is parsed as an ISO 8601 timestamp, and Endpoint goes through deserializeEndpointDocument on the
 * nested reader. Children are read until nextTag returns null, unrecognized tags are ignored, and
 * every child is dropped afterwards.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheNode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeCacheNodeDocument(reader: XmlTagReader): CacheNode {
    val builder = CacheNode.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // If a child's text cannot be read, or a timestamp does not parse as ISO 8601, a
        // DeserializationException carrying the underlying cause is thrown. This aborts the whole
        // node rather than leaving the field null.
        when (curr.tagName) {
            "CustomerAvailabilityZone" -> builder.customerAvailabilityZone = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            "CacheNodeStatus" -> builder.cacheNodeStatus = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            "CustomerOutpostArn" -> builder.customerOutpostArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            "ParameterGroupStatus" -> builder.parameterGroupStatus = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            "CacheNodeCreateTime" -> builder.cacheNodeCreateTime = parseTimestamp(curr.tryData(), TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticache#TStamp`)", it) }
            "SourceCacheNodeId" -> builder.sourceCacheNodeId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            "Endpoint" -> builder.endpoint = deserializeEndpointDocument(curr)
            "CacheNodeId" -> builder.cacheNodeId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
        }
        // Dropping the child skips whatever its branch left unread, including Endpoint's nested
        // content, so the next nextTag starts at a sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
