/*
 * Builds a SlotMigration from an XML element by reading its ProgressPercentage child as a double
 * and skipping any other child.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.SlotMigration
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSlotMigrationDocument(reader: XmlTagReader): SlotMigration {
    val builder = SlotMigration.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // The percentage text goes through parseDouble, so 42.5 becomes 42.5. Non-numeric text
        // throws with the double message.
        when (curr.tagName) {
            "ProgressPercentage" -> builder.progressPercentage = curr.tryData()
                .parseDouble()
                .getOrDeserializeErr { "expected (double: `com.amazonaws.elasticache#Double`)" }
            else -> {}
        }
        curr.drop()
    }
    // With no ProgressPercentage child, the builder field is never assigned.
    builder.correctErrors()
    return builder.build()
}
