/*
 * Writes a ReshardingConfiguration as a nested form-URL structure into a serializer supplied by
 * its caller. It adds to an outer body and returns nothing. Null fields are skipped, and the zone
 * list is written element by element.
 */
@file:JvmName("ReshardingConfigurationDocumentSerializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ReshardingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReshardingConfigurationDocument(serializer: Serializer, input: ReshardingConfiguration) {
    val NODEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NodeGroupId"))
    // Each zone string in the list is written as an element named AvailabilityZone.
    val PREFERREDAVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("PreferredAvailabilityZones"), FormUrlCollectionName("AvailabilityZone"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ReshardingConfiguration"))
        field(NODEGROUPID_DESCRIPTOR)
        field(PREFERREDAVAILABILITYZONES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id or a null zone list leaves that key out of the nested structure.
        input.nodeGroupId?.let { field(NODEGROUPID_DESCRIPTOR, it) }
        input.preferredAvailabilityZones?.let { listField(PREFERREDAVAILABILITYZONES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
    }
}
