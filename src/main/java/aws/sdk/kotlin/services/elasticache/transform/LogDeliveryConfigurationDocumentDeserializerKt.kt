/*
 * Reads one LogDeliveryConfiguration element of an XML response into the model. The descriptors
 * map element names to field indices, a loop consumes fields in whatever order they arrive, and
 * the builder is corrected and built at the end. Enum-valued elements are read as plain strings
 * and turned into enums by each type's fromValue. The nested DestinationDetails element is handed
 * to deserializeDestinationDetailsDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DestinationType
import aws.sdk.kotlin.services.elasticache.model.LogDeliveryConfiguration
import aws.sdk.kotlin.services.elasticache.model.LogDeliveryConfigurationStatus
import aws.sdk.kotlin.services.elasticache.model.LogFormat
import aws.sdk.kotlin.services.elasticache.model.LogType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeLogDeliveryConfigurationDocument(deserializer: Deserializer): LogDeliveryConfiguration {
    val builder = LogDeliveryConfiguration.Builder()
    val DESTINATIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DestinationDetails"))
    val DESTINATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("DestinationType"))
    val LOGFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("LogFormat"))
    val LOGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("LogType"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("LogDeliveryConfiguration"))
        // The namespace trait ties the element name to the service's XML namespace when matching
        // the struct.
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(DESTINATIONDETAILS_DESCRIPTOR)
        field(DESTINATIONTYPE_DESCRIPTOR)
        field(LOGFORMAT_DESCRIPTOR)
        field(LOGTYPE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop exits only when findNextFieldIndex returns null, meaning the struct has no more
        // fields. Elements that match no descriptor fall to else and are skipped, so extra
        // elements do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole child element from the shared deserializer
                // before this loop asks for the next field.
                DESTINATIONDETAILS_DESCRIPTOR.index -> builder.destinationDetails = deserializeDestinationDetailsDocument(deserializer)
                DESTINATIONTYPE_DESCRIPTOR.index -> builder.destinationType = DestinationType.fromValue(deserializeString())
                LOGFORMAT_DESCRIPTOR.index -> builder.logFormat = LogFormat.fromValue(deserializeString())
                LOGTYPE_DESCRIPTOR.index -> builder.logType = LogType.fromValue(deserializeString())
                // Message is the only plain string; every other scalar here passes through an
                // enum's fromValue.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = LogDeliveryConfigurationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
