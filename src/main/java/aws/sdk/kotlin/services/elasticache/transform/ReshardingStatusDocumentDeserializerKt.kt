/*
 * Reads a ReshardingStatus from an XML response element in the 2015-02-02 ElastiCache namespace,
 * filling a builder as fields arrive. SlotMigration is the only field it recognises, and its
 * contents are read by deserializeSlotMigrationDocument. Any other element is skipped.
 */
@file:JvmName("ReshardingStatusDocumentDeserializerKt")

package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ReshardingStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeReshardingStatusDocument(deserializer: Deserializer): ReshardingStatus {
    val builder = ReshardingStatus.Builder()
    val SLOTMIGRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("SlotMigration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ReshardingStatus"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(SLOTMIGRATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null, meaning the element has no more
        // fields. Unknown children go through skipValue, so extra response fields do not stop
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SLOTMIGRATION_DESCRIPTOR.index -> builder.slotMigration = deserializeSlotMigrationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If SlotMigration never appears, slotMigration keeps the builder's initial value before
    // correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
