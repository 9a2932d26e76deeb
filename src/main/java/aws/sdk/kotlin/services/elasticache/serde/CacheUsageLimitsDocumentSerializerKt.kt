/*
 * Writes a CacheUsageLimits as a form-URL struct named CacheUsageLimits. Two struct-kind field
 * descriptors carry the serial names DataStorage and ECPUPerSecond, and the object descriptor
 * registers both. serializeStruct then writes each non-null member through its nested document
 * serializer.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheUsageLimits
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCacheUsageLimitsDocument(serializer: Serializer, input: CacheUsageLimits) {
    val DATASTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("DataStorage"))
    val ECPUPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ECPUPerSecond"))
    // The descriptors are locals, so they are built again on every call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CacheUsageLimits"))
        field(DATASTORAGE_DESCRIPTOR)
        field(ECPUPERSECOND_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the output entirely instead of being written empty.
        input.dataStorage?.let { field(DATASTORAGE_DESCRIPTOR, it, ::serializeDataStorageDocument) }
        input.ecpuPerSecond?.let { field(ECPUPERSECOND_DESCRIPTOR, it, ::serializeEcpuPerSecondDocument) }
    }
}
