/*
 * Reads one CacheNodeTypeSpecificParameter out of XML by walking the child tags of the given
 * reader and storing each known tag's value on a builder. String tags are stored as text,
 * ChangeType goes through ChangeType.fromValue, and IsModifiable is parsed as a boolean. The
 * nested value list is handed to deserializeCacheNodeTypeSpecificValueListShape. Unknown tags are
 * skipped, and text that cannot be read or parsed raises an error naming the expected type.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheNodeTypeSpecificParameter
import aws.sdk.kotlin.services.elasticache.model.ChangeType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeCacheNodeTypeSpecificParameterDocument(reader: XmlTagReader): CacheNodeTypeSpecificParameter {
    val builder = CacheNodeTypeSpecificParameter.Builder()
    while (true) {
        // The loop ends when the reader yields no further child tag, so an element with no
        // children gives a builder with every property unset.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "AllowedValues" -> builder.allowedValues = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "CacheNodeTypeSpecificValues" -> builder.cacheNodeTypeSpecificValues = deserializeCacheNodeTypeSpecificValueListShape(curr)
            "ChangeType" -> builder.changeType = curr.tryData().parse { ChangeType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#ChangeType`)" }
            "DataType" -> builder.dataType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Description" -> builder.description = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "IsModifiable" -> builder.isModifiable = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#Boolean`)" }
            "MinimumEngineVersion" -> builder.minimumEngineVersion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ParameterName" -> builder.parameterName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Source" -> builder.source = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        // Each child is dropped whether it was read or not, so the next nextTag call starts after
        // it.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
