/*
 * Writes one RegionalConfiguration as a form-URL-encoded structure. Three field descriptors are
 * built on each call and registered on an object descriptor, then serializeStruct emits each input
 * field that is not null. The resharding list is the only nested part: each element goes to
 * serializeReshardingConfigurationDocument through asSdkSerializable, so the shape of those
 * entries is decided there.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.RegionalConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegionalConfigurationDocument(serializer: Serializer, input: RegionalConfiguration) {
    val REPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReplicationGroupId"))
    val REPLICATIONGROUPREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReplicationGroupRegion"))
    // The collection name gives list members the same element name as the list itself when the
    // form-URL encoder writes them.
    val RESHARDINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ReshardingConfiguration"), FormUrlCollectionName("ReshardingConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RegionalConfiguration"))
        field(REPLICATIONGROUPID_DESCRIPTOR)
        field(REPLICATIONGROUPREGION_DESCRIPTOR)
        field(RESHARDINGCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as empty values, so a configuration with
        // only a region set produces just that one field.
        input.replicationGroupId?.let { field(REPLICATIONGROUPID_DESCRIPTOR, it) }
        input.replicationGroupRegion?.let { field(REPLICATIONGROUPREGION_DESCRIPTOR, it) }
        if (input.reshardingConfiguration != null) {
            listField(RESHARDINGCONFIGURATION_DESCRIPTOR) {
                for(el0 in input.reshardingConfiguration) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeReshardingConfigurationDocument))
                }
            }
        }
    }
}
