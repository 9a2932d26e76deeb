/*
 * Reads a SlotMigration from an XML structure with a descriptor that holds one field,
 * ProgressPercentage, stored as a double on a builder. Fields are walked in a loop, unknown ones
 * are skipped, and the builder then goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.SlotMigration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeSlotMigrationDocument(deserializer: Deserializer): SlotMigration {
    val builder = SlotMigration.Builder()
    val PROGRESSPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("ProgressPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("SlotMigration"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(PROGRESSPERCENTAGE_DESCRIPTOR)
    }

    // findNextFieldIndex returns null once the struct has no fields left, which ends the labeled
    // loop. If ProgressPercentage never appears, the builder property is left unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // A repeated ProgressPercentage element overwrites the earlier value, so the last
                // one wins.
                PROGRESSPERCENTAGE_DESCRIPTOR.index -> builder.progressPercentage  = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
