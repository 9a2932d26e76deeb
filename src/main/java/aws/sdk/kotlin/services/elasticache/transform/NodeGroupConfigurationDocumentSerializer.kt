/*
 * Writes a NodeGroupConfiguration as form-url fields. It uses the same field names as the XML
 * reader. Each non-null property becomes one field, and each string list becomes a list field. A
 * property that is null is left out entirely, not written as empty.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.NodeGroupConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNodeGroupConfigurationDocument(serializer: Serializer, input: NodeGroupConfiguration) {
    // These names are the keys used in the form body. The list descriptors also carry the name
    // used for each entry, such as AvailabilityZone for the replica zones.
    val NODEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NodeGroupId"))
    val PRIMARYAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PrimaryAvailabilityZone"))
    val PRIMARYOUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PrimaryOutpostArn"))
    val REPLICAAVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ReplicaAvailabilityZones"), FormUrlCollectionName("AvailabilityZone"))
    val REPLICACOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("ReplicaCount"))
    val REPLICAOUTPOSTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ReplicaOutpostArns"), FormUrlCollectionName("OutpostArn"))
    val SLOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Slots"))
    // Unlike the reader's descriptor, this one has no XML namespace trait. It only names the
    // struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("NodeGroupConfiguration"))
        field(NODEGROUPID_DESCRIPTOR)
        field(PRIMARYAVAILABILITYZONE_DESCRIPTOR)
        field(PRIMARYOUTPOSTARN_DESCRIPTOR)
        field(REPLICAAVAILABILITYZONES_DESCRIPTOR)
        field(REPLICACOUNT_DESCRIPTOR)
        field(REPLICAOUTPOSTARNS_DESCRIPTOR)
        field(SLOTS_DESCRIPTOR)
    }

    // Fields are written in the order of the statements below, not the order they were registered
    // in. For example, Slots and ReplicaCount come out before PrimaryAvailabilityZone.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.nodeGroupId?.let { field(NODEGROUPID_DESCRIPTOR, it) }
        input.slots?.let { field(SLOTS_DESCRIPTOR, it) }
        input.replicaCount?.let { field(REPLICACOUNT_DESCRIPTOR, it) }
        input.primaryAvailabilityZone?.let { field(PRIMARYAVAILABILITYZONE_DESCRIPTOR, it) }
        // A null list writes nothing. An empty list still calls listField, with no elements inside
        // it. Each entry is written as a string, in list order.
        input.replicaAvailabilityZones?.let { listField(REPLICAAVAILABILITYZONES_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
        input.primaryOutpostArn?.let { field(PRIMARYOUTPOSTARN_DESCRIPTOR, it) }
        input.replicaOutpostArns?.let { listField(REPLICAOUTPOSTARNS_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
    }
}
