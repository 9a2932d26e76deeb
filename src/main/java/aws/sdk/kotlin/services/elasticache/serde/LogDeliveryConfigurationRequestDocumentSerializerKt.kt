/*
 * Writes a LogDeliveryConfigurationRequest as a form-url struct named
 * LogDeliveryConfigurationRequest. Field descriptors are built per call and registered with the
 * object descriptor. Each non-null input property is then written, enums as their string value and
 * DestinationDetails through serializeDestinationDetailsDocument.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.LogDeliveryConfigurationRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLogDeliveryConfigurationRequestDocument(serializer: Serializer, input: LogDeliveryConfigurationRequest) {
    val DESTINATIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("DestinationDetails"))
    val DESTINATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("DestinationType"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Enabled"))
    val LOGFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("LogFormat"))
    val LOGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("LogType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("LogDeliveryConfigurationRequest"))
        field(DESTINATIONDETAILS_DESCRIPTOR)
        field(DESTINATIONTYPE_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(LOGFORMAT_DESCRIPTOR)
        field(LOGTYPE_DESCRIPTOR)
    }
    // Fields are written in the order LogType, DestinationType, DestinationDetails, LogFormat,
    // Enabled, which differs from the alphabetical registration order above. Null properties are
    // skipped.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.logType?.let { field(LOGTYPE_DESCRIPTOR, it.value) }
        input.destinationType?.let { field(DESTINATIONTYPE_DESCRIPTOR, it.value) }
        input.destinationDetails?.let { field(DESTINATIONDETAILS_DESCRIPTOR, it, ::serializeDestinationDetailsDocument) }
        input.logFormat?.let { field(LOGFORMAT_DESCRIPTOR, it.value) }
        // Only null is skipped, so enabled = false is still written. For example, an input holding
        // only logType and enabled = false emits exactly those two fields.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
    }
}
