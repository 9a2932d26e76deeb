/*
 * Parses an XML error payload into a UserAlreadyExistsFault builder, copying only the message
 * element and skipping every other field.
 */
@file:JvmName("UserAlreadyExistsFaultDeserializerKt")

package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeUserAlreadyExistsFaultError(builder: UserAlreadyExistsFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    val MESSAGE_FIELD = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    
    val ERROR_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(MESSAGE_FIELD)
    }
    deserializer.deserializeStruct(ERROR_DESCRIPTOR) {
        while(true) {
            // findNextFieldIndex returns null once the struct has no more fields, which ends the
            // loop. Unknown elements go through skipValue so the reader stays aligned on the next
            // field.
            when(findNextFieldIndex()) {
                // A repeated message element overwrites the earlier value, so the last one wins.
                MESSAGE_FIELD.index -> builder.message = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
