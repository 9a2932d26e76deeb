/*
 * Turns the children of an unprocessed-actions list element into UnprocessedUpdateAction objects,
 * one for each UnprocessedUpdateAction child, in document order.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.UnprocessedUpdateAction
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeUnprocessedUpdateActionListShape(reader: XmlTagReader): List<UnprocessedUpdateAction> {
    val result = mutableListOf<UnprocessedUpdateAction>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Items are matched by the tag name UnprocessedUpdateAction, not member, and any other
        // child is dropped.
        if (curr.tagName == "UnprocessedUpdateAction") {
            val el = deserializeUnprocessedUpdateActionDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
