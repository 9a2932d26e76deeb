/*
 * Reads a list of Parameter elements, passing each Parameter child to deserializeParameterDocument
 * and appending the result. Other child tags are dropped unread.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.Parameter
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeParametersListShape(reader: XmlTagReader): List<Parameter> {
    val result = mutableListOf<Parameter>()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "Parameter" -> {
                // Gets the child reader, so the nested call sees only this Parameter's content.
                val el = deserializeParameterDocument(curr0)
                result.add(el)
            }
            else -> {}
        }
        curr0.drop()
    }
    return result
}
