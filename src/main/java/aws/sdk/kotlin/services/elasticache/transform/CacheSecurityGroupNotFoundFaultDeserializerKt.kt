/*
 * Parses an XML error payload into a CacheSecurityGroupNotFoundFault builder supplied by the
 * caller, setting only its message. The bytes are wrapped in an XmlDeserializer, and an object
 * descriptor names an Error element with the XmlError trait and the service namespace. The
 * lowercase "message" field is read and every other field is skipped. JvmName fixes the name of
 * the JVM class that holds this top-level function.
 */
@file:JvmName("CacheSecurityGroupNotFoundFaultDeserializerKt")

package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Fills the given builder in place and returns nothing, so the caller must finish and build the
 * fault itself.
 */
internal fun deserializeCacheSecurityGroupNotFoundFaultError(builder: CacheSecurityGroupNotFoundFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(MESSAGE_DESCRIPTOR)
    }
    // The loop stops when findNextFieldIndex returns null. Unmatched fields are consumed with
    // skipValue so parsing can continue past them.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
