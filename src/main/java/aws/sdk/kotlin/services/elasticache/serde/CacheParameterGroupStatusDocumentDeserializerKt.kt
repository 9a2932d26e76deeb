/*
 * Reads one cache parameter group status from XML. Each child element's tag name picks the field
 * to set on a CacheParameterGroupStatus builder, which is finished and built after the last child.
 * Unknown children are skipped, and unreadable text raises a DeserializationException.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheParameterGroupStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeCacheParameterGroupStatusDocument(reader: XmlTagReader): CacheParameterGroupStatus {
    val builder = CacheParameterGroupStatus.Builder()
    while (true) {
        val tag = reader.nextTag() ?: break
        
        when (tag.tagName) {
            "ParameterApplyStatus" -> {
                builder.parameterApplyStatus = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            }
            "CacheNodeIdsToReboot" -> {
                // This child holds a nested list, so the child tag itself is passed as the reader
                // to deserializeCacheNodeIdsListShape.
                builder.cacheNodeIdsToReboot = deserializeCacheNodeIdsListShape(tag)
            }
            "CacheParameterGroupName" -> {
                builder.cacheParameterGroupName = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            }
            else -> {}
        }
        // Dropping each child, whether it was handled or not, keeps the reader positioned at the
        // next sibling.
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}
