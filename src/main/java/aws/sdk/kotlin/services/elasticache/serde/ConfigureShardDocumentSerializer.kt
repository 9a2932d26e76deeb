/*
 * Writes a ConfigureShard value as form-url fields. The four members are described with
 * SdkFieldDescriptor, and serializeStruct then emits each non-null member. The descriptors are
 * rebuilt on every call and exist only inside it.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ConfigureShard
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConfigureShardDocument(serializer: Serializer, input: ConfigureShard) {
    val NEWREPLICACOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("NewReplicaCount"))
    val NODEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NodeGroupId"))
    // Pairs the member key PreferredAvailabilityZones with the collection name
    // PreferredAvailabilityZone, which the list entries are written under.
    val PREFERREDAVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("PreferredAvailabilityZones"), FormUrlCollectionName("PreferredAvailabilityZone"))
    val PREFERREDOUTPOSTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("PreferredOutpostArns"), FormUrlCollectionName("PreferredOutpostArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ConfigureShard"))
        field(NEWREPLICACOUNT_DESCRIPTOR)
        field(NODEGROUPID_DESCRIPTOR)
        field(PREFERREDAVAILABILITYZONES_DESCRIPTOR)
        field(PREFERREDOUTPOSTARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in the order of these lines, with nodeGroupId before
        // newReplicaCount; a null member is left out entirely instead of being written empty.
        input.nodeGroupId?.let { field(NODEGROUPID_DESCRIPTOR, it) }
        input.newReplicaCount?.let { field(NEWREPLICACOUNT_DESCRIPTOR, it) }
        // A non-null empty list still opens the list field but writes no elements. With zones
        // ["a", "b"], the loop writes two string entries in that order.
        input.preferredAvailabilityZones?.let { listField(PREFERREDAVAILABILITYZONES_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
        input.preferredOutpostArns?.let { listField(PREFERREDOUTPOSTARNS_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
    }
}
