/*
 * Writes a DataStorage value as a form-url struct named DataStorage with optional Maximum, Minimum
 * and Unit members. The struct is opened with beginStruct and closed with endStruct by hand
 * instead of through serializeStruct.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DataStorage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

internal fun serializeDataStorageDocument(serializer: Serializer, input: DataStorage) {
    val MAXIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Maximum"))
    val MINIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Minimum"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DataStorage"))
        field(MAXIMUM_DESCRIPTOR)
        field(MINIMUM_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }
    // The fields below are all written through structSerializer, and endStruct is called only
    // after every one of them.
    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.maximum?.let { structSerializer.field(MAXIMUM_DESCRIPTOR, it) }
    input.minimum?.let { structSerializer.field(MINIMUM_DESCRIPTOR, it) }
    // Unit is written as the enum's value string; a null unit writes nothing.
    input.unit?.let { structSerializer.field(UNIT_DESCRIPTOR, it.value) }
    structSerializer.endStruct()
}
