/*
 * Fills a SnapshotFeatureNotSupportedFault builder in place from an XML error payload. The
 * descriptor describes an Error element marked XmlError with one string field, message. A loop
 * reads fields until none remain, and the function returns nothing.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.SnapshotFeatureNotSupportedFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeSnapshotFeatureNotSupportedFaultError(builder: SnapshotFeatureNotSupportedFault.Builder, payload: ByteArray) {
    // The deserializer reads only the given payload bytes, and parsing starts at the first
    // element.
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
                // Only an element named exactly message is stored. A second one replaces the
                // first.
                MESSAGE_DESCRIPTOR.index -> builder.message  = deserializeString()
                // findNextFieldIndex returns null when no fields remain, which breaks the labeled
                // loop. Unrecognised elements go to skipValue instead.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
