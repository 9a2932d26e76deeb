/*
 * Builds a list of CacheNodeTypeSpecificParameter from XML. Each child tag named
 * CacheNodeTypeSpecificParameter is read by the document deserializer and appended in document
 * order, and other children are skipped. With no matching children the result is an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheNodeTypeSpecificParameter
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeCacheNodeTypeSpecificParametersListShape(reader: XmlTagReader): List<CacheNodeTypeSpecificParameter> {
    val result = mutableListOf<CacheNodeTypeSpecificParameter>()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "CacheNodeTypeSpecificParameter" -> {
                val el = deserializeCacheNodeTypeSpecificParameterDocument(curr0)
                result.add(el)
            }
            else -> {}
        }
        curr0.drop()
    }
    return result
}
