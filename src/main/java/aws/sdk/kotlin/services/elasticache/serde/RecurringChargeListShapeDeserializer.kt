/*
 * Gathers RecurringCharge children into a list through deserializeRecurringChargeDocument, keeping
 * document order.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.RecurringCharge
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeRecurringChargeListShape(reader: XmlTagReader): List<RecurringCharge> {
    val result = mutableListOf<RecurringCharge>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // This when has no else branch, so other tag names match nothing and are only dropped.
        when (curr.tagName) {
            "RecurringCharge" -> {
                val el = deserializeRecurringChargeDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
