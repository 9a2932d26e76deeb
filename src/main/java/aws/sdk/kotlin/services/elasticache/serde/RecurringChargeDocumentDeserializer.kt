/*
 * Reads a RecurringCharge element. RecurringChargeAmount is parsed as a double,
 * RecurringChargeFrequency is kept as text, and other tags are skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.RecurringCharge
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeRecurringChargeDocument(reader: XmlTagReader): RecurringCharge {
    val builder = RecurringCharge.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // For example, amount text "12.5" becomes 12.5. Text that is not a number throws with the
        // Double message.
        when (curr.tagName) {
            "RecurringChargeAmount" -> builder.recurringChargeAmount = curr.tryData().parseDouble().getOrDeserializeErr { "expected (double: `com.amazonaws.elasticache#Double`)" }
            "RecurringChargeFrequency" -> builder.recurringChargeFrequency = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        curr.drop()
    }
    // Called before build whether or not either tag was present.
    builder.correctErrors()
    return builder.build()
}
