/*
 * Builds EngineDefaults from its XML element. Marker and CacheParameterGroupFamily are read as
 * text, while Parameters and CacheNodeTypeSpecificParameters are passed as child readers to their
 * list deserializers. Unknown tags are skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.EngineDefaults
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeEngineDefaultsDocument(reader: XmlTagReader): EngineDefaults {
    val builder = EngineDefaults.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Marker" -> builder.marker = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Parameters" -> builder.parameters = deserializeParametersListShape(curr)
            "CacheParameterGroupFamily" -> builder.cacheParameterGroupFamily = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "CacheNodeTypeSpecificParameters" -> builder.cacheNodeTypeSpecificParameters = deserializeCacheNodeTypeSpecificParametersListShape(curr)
            else -> {}
        }
        // Dropping after each tag, even after a list deserializer returns, leaves the reader at
        // the next sibling tag.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
