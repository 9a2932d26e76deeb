/*
 * Parses the XML error body of a CacheParameterGroupAlreadyExistsFault response and copies its
 * message element into a builder supplied by the caller. The caller builds the fault afterwards.
 */
@file:JvmName("CacheParameterGroupAlreadyExistsFaultDeserializerKt")

package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheParameterGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Nothing is returned; the builder is changed in place, so the caller decides when to call
 * correctErrors and build.
 */
fun deserializeCacheParameterGroupAlreadyExistsFaultError(builder: CacheParameterGroupAlreadyExistsFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        // XmlError marks this object descriptor as an error document, together with the Error
        // element name and the service namespace.
        trait(XmlError)
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Only the message child is kept and every other child is skipped. If message appears more
        // than once, the last value wins.
        loop@while (true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
