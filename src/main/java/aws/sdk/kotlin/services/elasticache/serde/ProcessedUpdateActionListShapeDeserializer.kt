/*
 * Reads ProcessedUpdateAction children into a list in order, one model per child. Other tag names
 * are ignored, and an element with no children yields an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ProcessedUpdateAction
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeProcessedUpdateActionListShape(reader: XmlTagReader): List<ProcessedUpdateAction> {
    val result = mutableListOf<ProcessedUpdateAction>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "ProcessedUpdateAction") {
            // Gets the child reader, so the nested call consumes only this element's content.
            val el = deserializeProcessedUpdateActionDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
