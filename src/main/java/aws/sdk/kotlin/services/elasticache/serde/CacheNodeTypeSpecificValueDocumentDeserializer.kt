/*
 * Reads one CacheNodeTypeSpecificValue from the child tags of an XML element, keeping the
 * CacheNodeType and Value text and ignoring every other tag.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheNodeTypeSpecificValue
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeCacheNodeTypeSpecificValueDocument(reader: XmlTagReader): CacheNodeTypeSpecificValue {
    val builder = CacheNodeTypeSpecificValue.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "CacheNodeType" -> builder.cacheNodeType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Value" -> builder.value = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
