/*
 * Writes a ScaleConfig as a form-url encoded structure. Two integer field descriptors are
 * registered on an object descriptor named ScaleConfig, and then only the non-null values are
 * written.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ScaleConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScaleConfigDocument(serializer: Serializer, input: ScaleConfig) {
    val SCALEINTERVALMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("ScaleIntervalMinutes"))
    val SCALEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("ScalePercentage"))
    // The descriptors are local values rebuilt on every call, so no state is shared between calls.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ScaleConfig"))
        field(SCALEINTERVALMINUTES_DESCRIPTOR)
        field(SCALEPERCENTAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is skipped entirely. A config with scalePercentage 20 and no interval
        // writes only the ScalePercentage entry.
        input.scalePercentage?.let { field(SCALEPERCENTAGE_DESCRIPTOR, it) }
        input.scaleIntervalMinutes?.let { field(SCALEINTERVALMINUTES_DESCRIPTOR, it) }
    }
}
