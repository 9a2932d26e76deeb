/*
 * Copies the message of a ReservedCacheNodesOfferingNotFoundFault from an XML error payload into
 * its builder. The payload is read as an Error element with the service namespace, and only its
 * message child is kept.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ReservedCacheNodesOfferingNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeReservedCacheNodesOfferingNotFoundFaultError(
    builder: ReservedCacheNodesOfferingNotFoundFault.Builder,
    payload: ByteArray
) {
    val deserializer = XmlDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(messageDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
            // Reads child elements until findNextFieldIndex returns null. Unknown children are
            // skipped so they do not stop the parse. If message appears twice, the later value
            // overwrites the earlier one.
            while (true) {
                when (findNextFieldIndex()) {
                    messageDescriptor.index -> builder.message = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
}
