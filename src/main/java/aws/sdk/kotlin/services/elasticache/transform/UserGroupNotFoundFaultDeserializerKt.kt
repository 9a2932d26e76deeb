/*
 * Parses an XML error payload and copies its message element into a UserGroupNotFoundFault builder
 * owned by the caller. It returns nothing, since the caller corrects and builds the fault
 * afterwards. The object descriptor names the root element Error and carries the XmlError trait.
 */
@file:JvmName("UserGroupNotFoundFaultDeserializerKt")

package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserGroupNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeUserGroupNotFoundFaultError(builder: UserGroupNotFoundFault.Builder, payload: ByteArray) {
    // Made fresh from the payload bytes on each call, so no parse state is kept between errors.
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // Only message is mapped; if it repeats, the last value wins.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // null ends the loop when the struct has no more fields, and any other child is
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
