/*
 * Builds the form-url-encoded request body for the IncreaseReplicaCount operation. Field
 * descriptors and an object descriptor are rebuilt on every call. serializeStruct then writes the
 * input's non-null fields into a FormUrlSerializer in the order of the calls inside its block.
 * Each ReplicaConfiguration element is written by serializeConfigureShardDocument. The result is
 * the serializer's bytes, read once the struct block has closed.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.IncreaseReplicaCountRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIncreaseReplicaCountOperationBody(context: ExecutionContext, input: IncreaseReplicaCountRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val applyImmediatelyDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ApplyImmediately"))

    val newReplicaCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("NewReplicaCount"))

    // The collection name is the member name that the form-url serializer gives each entry of this
    // list, while ReplicaConfiguration names the list itself.
    val replicaConfigurationDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ReplicaConfiguration"), FormUrlCollectionName("ConfigureShard"))

    val replicationGroupIdDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReplicationGroupId"))

    // The two QueryLiteral traits add fixed Action and Version pairs, so they appear in the body
    // whatever the input holds.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("IncreaseReplicaCountMessage"))
        trait(QueryLiteral("Action", "IncreaseReplicaCount"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(applyImmediatelyDescriptor)
        field(newReplicaCountDescriptor)
        field(replicaConfigurationDescriptor)
        field(replicationGroupIdDescriptor)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely rather than written empty; for example, an input
        // with only replicationGroupId set yields that key plus the two literals.
        input.applyImmediately?.let { field(applyImmediatelyDescriptor, it) }
        input.newReplicaCount?.let { field(newReplicaCountDescriptor, it) }
        // A null list writes nothing, but a non-null list, even an empty one, still goes through
        // listField.
        if (input.replicaConfiguration != null) {
            listField(replicaConfigurationDescriptor) {
                for (el0 in input.replicaConfiguration) {
                    // asSdkSerializable wraps the element with serializeConfigureShardDocument so
                    // that the element's own fields are nested under this list entry.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConfigureShardDocument))
                }
            }
        }
        input.replicationGroupId?.let { field(replicationGroupIdDescriptor, it) }
    }

    return serializer.toByteArray()
}
