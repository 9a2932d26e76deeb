/*
 * Collects CacheNodeTypeSpecificValue entries from XML, reading only children named
 * CacheNodeTypeSpecificValue, in order, through deserializeCacheNodeTypeSpecificValueDocument. For
 * example, two such children plus one other tag yield two values.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheNodeTypeSpecificValue
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeCacheNodeTypeSpecificValueListShape(reader: XmlTagReader): List<CacheNodeTypeSpecificValue> {
    val result = mutableListOf<CacheNodeTypeSpecificValue>()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "CacheNodeTypeSpecificValue" -> {
                val el = deserializeCacheNodeTypeSpecificValueDocument(curr0)
                result.add(el)
            }
            else -> {}
        }
        curr0.drop()
    }
    return result
}
