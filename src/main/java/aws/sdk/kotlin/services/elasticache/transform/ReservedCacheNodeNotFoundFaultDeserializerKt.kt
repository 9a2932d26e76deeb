/*
 * Fills a ReservedCacheNodeNotFoundFault builder from a raw XML error payload. A fresh
 * XmlDeserializer wraps the bytes, and the object descriptor marks the element as an Error in the
 * ElastiCache namespace with a single message field. The loop copies that message into the builder
 * and skips every other element. Only the builder passed in is changed; the caller builds the
 * result.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ReservedCacheNodeNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeReservedCacheNodeNotFoundFaultError(builder: ReservedCacheNodeNotFoundFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The lowercase name "message" is matched exactly as written, so an element spelled any other
    // way falls to skipValue and leaves message unset.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means no fields remain, and this break is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
