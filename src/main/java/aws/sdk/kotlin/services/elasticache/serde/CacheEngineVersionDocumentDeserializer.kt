/*
 * Builds a CacheEngineVersion from the child elements of one XML element, reading each recognized
 * child's text into the matching builder property. Children are read until nextTag returns null.
 * Each child is dropped after it is handled, so the next call starts at its sibling.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheEngineVersion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeCacheEngineVersionDocument(reader: XmlTagReader): CacheEngineVersion {
    val builder = CacheEngineVersion.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Tags not listed here do nothing, so unknown elements are skipped rather than rejected. A
        // repeated tag overwrites the earlier value.
        when (curr.tagName) {
            "CacheEngineDescription" -> builder.cacheEngineDescription = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            "CacheParameterGroupFamily" -> builder.cacheParameterGroupFamily = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            "EngineVersion" -> builder.engineVersion = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            "CacheEngineVersionDescription" -> builder.cacheEngineVersionDescription = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            "Engine" -> builder.engine = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
