/*
 * Writes an EcpuPerSecond as a form-url structure. Field descriptors name Maximum and Minimum, and
 * only non-null values are emitted, between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.EcpuPerSecond
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

fun serializeEcpuPerSecondDocument(serializer: Serializer, input: EcpuPerSecond) {
    val MAXIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Maximum"))
    val MINIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Minimum"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("EcpuPerSecond"))
        field(MAXIMUM_DESCRIPTOR)
        field(MINIMUM_DESCRIPTOR)
    }
    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null maximum writes nothing, so the field is left out rather than sent empty.
    input.maximum?.let { structSerializer.field(MAXIMUM_DESCRIPTOR, it) }
    input.minimum?.let { structSerializer.field(MINIMUM_DESCRIPTOR, it) }
    // This has to follow the field calls, because it closes the structure opened by beginStruct.
    structSerializer.endStruct()
}
