/*
 * Parses an XML error body into the ReservedCacheNodeAlreadyExistsFault builder that the caller
 * supplies. A new XmlDeserializer wraps the raw payload. The object descriptor names the Error
 * element and carries the XmlError trait, and it has a single field that matches the lowercase
 * message element. Every other child element is skipped. The builder is filled in place and
 * nothing is returned, so the caller must correct and build it afterwards.
 */
@file:JvmName("ReservedCacheNodeAlreadyExistsFaultDeserializerKt")

package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ReservedCacheNodeAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeReservedCacheNodeAlreadyExistsFaultError(builder: ReservedCacheNodeAlreadyExistsFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.trait(XmlSerialName("Error"))
    // The XmlError trait marks this structure as an error body, which sets it apart from the
    // document descriptors that carry only a name and a namespace.
    descriptorBuilder.trait(XmlError)
    descriptorBuilder.trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
    descriptorBuilder.field(messageDescriptor)
    val objDescriptor = descriptorBuilder.build()
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only the message is captured; when it is missing, builder.message is left as it
                // was.
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
