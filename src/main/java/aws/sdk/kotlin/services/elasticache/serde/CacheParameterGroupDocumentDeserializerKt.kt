/*
 * Reads one cache parameter group from XML. Each child element of the reader is matched by its tag
 * name, and its text is stored on a CacheParameterGroup builder. The builder is finished and built
 * once the children run out. Unknown children are skipped. A child whose text cannot be read or
 * parsed stops the read with a DeserializationException that carries the cause.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheParameterGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeCacheParameterGroupDocument(reader: XmlTagReader): CacheParameterGroup {
    val builder = CacheParameterGroup.Builder()
    while (true) {
        // A null from nextTag means there are no more children, which ends the loop; if a tag
        // appears twice, the later value overwrites the earlier one.
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "CacheParameterGroupFamily" -> {
                builder.cacheParameterGroupFamily = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            }
            "IsGlobal" -> {
                // The IsGlobal text is parsed to a Boolean, so text that is not a boolean fails
                // here.
                builder.global = tag.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.elasticache#Boolean`)", it) }
            }
            "Description" -> {
                builder.description = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            }
            "ARN" -> {
                builder.arn = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            }
            "CacheParameterGroupName" -> {
                builder.cacheParameterGroupName = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            }
            else -> {}
        }
        // The child is dropped after every branch, including unknown tags, so the next nextTag
        // call moves on to the following sibling.
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}
