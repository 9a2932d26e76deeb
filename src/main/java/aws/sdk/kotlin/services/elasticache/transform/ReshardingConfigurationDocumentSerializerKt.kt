/*
 * Writes one ReshardingConfiguration into a serializer the caller already holds, as a nested
 * form-url structure. The node group id is written when present. The preferred availability zones
 * follow as a list whose members are named AvailabilityZone. Nothing is returned: the output stays
 * in the caller's buffer, inside whatever struct or list the caller has open.
 */
@file:JvmName("ReshardingConfigurationDocumentSerializerKt")

package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ReshardingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

fun serializeReshardingConfigurationDocument(serializer: Serializer, input: ReshardingConfiguration) {
    val NODEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NodeGroupId"))
    val PREFERREDAVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("PreferredAvailabilityZones"), FormUrlCollectionName("AvailabilityZone"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ReshardingConfiguration"))
        field(NODEGROUPID_DESCRIPTOR)
        field(PREFERREDAVAILABILITYZONES_DESCRIPTOR)
    }
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
        input.nodeGroupId?.let { objSerializer.field(NODEGROUPID_DESCRIPTOR, it) }
        // A null list is omitted, but an empty list still opens a list field with no members.
        if (input.preferredAvailabilityZones != null) {
            objSerializer.listField(PREFERREDAVAILABILITYZONES_DESCRIPTOR) {
                for (el0 in input.preferredAvailabilityZones) {
                    // Each zone is written as a plain string; duplicates are kept as separate
                    // members in input order.
                    serializeString(el0)
                }
            }
        }
    // Closing this nested struct lets the caller continue writing its own fields after it.
    objSerializer.endStruct()
}
