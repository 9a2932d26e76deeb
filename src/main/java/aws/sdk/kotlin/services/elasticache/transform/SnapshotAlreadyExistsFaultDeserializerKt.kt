/*
 * Fills a SnapshotAlreadyExistsFault builder in place from an XML error payload. The descriptor
 * names an Error element with the XmlError trait and a single string field, message. Fields are
 * read in a loop until none remain, and nothing is returned.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.SnapshotAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeSnapshotAlreadyExistsFaultError(builder: SnapshotAlreadyExistsFault.Builder, payload: ByteArray) {
    // The deserializer is built over the raw payload bytes, so each call parses its own copy of
    // the input.
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(MESSAGE_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Only an element named exactly message is matched. A repeated element overwrites
                // the earlier text.
                MESSAGE_DESCRIPTOR.index -> builder.message  = deserializeString()
                // A null index means the struct has no more fields, which ends the labeled loop.
                // Any other unknown index is passed over with skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
