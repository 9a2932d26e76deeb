/*
 * Parses an XML error payload into a UserGroupQuotaExceededFault builder supplied by the caller,
 * setting only its message. It neither corrects nor builds the builder; the HTTP deserializer does
 * both after this returns.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal  fun deserializeUserGroupQuotaExceededFaultError(builder: UserGroupQuotaExceededFault.Builder, payload: ByteArray) {
    // A fresh XmlDeserializer is made over the raw bytes on every call, so no reader state is
    // shared between payloads.
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> {
                    // Only the message element is read; every other element inside Error falls to
                    // the else branch and is skipped, and a repeated message overwrites the
                    // earlier value.
                    builder.message = deserializeString()
                }
                // findNextFieldIndex returns null once no field is left, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
