/*
 * Reads a ReshardingStatus from the children of the reader's current element. It keeps
 * SlotMigration through deserializeSlotMigrationDocument and ignores other tags, and drop moves
 * past each child.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ReshardingStatus
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeReshardingStatusDocument(reader: XmlTagReader): ReshardingStatus {
    val builder = ReshardingStatus.Builder()
    while (true) {
        val el = reader.nextTag() ?: break
        when (el.tagName) {
            "SlotMigration" -> builder.slotMigration = deserializeSlotMigrationDocument(el)
            else -> {}
        }
        el.drop()
    }
    builder.correctErrors()
    return builder.build()
}
