/*
 * Encodes a TestMigrationRequest as form-url body bytes. Field descriptors and an object
 * descriptor carrying the action and API version literals are built on each call. The non-null
 * request fields are then written into a FormUrlSerializer, and its bytes are returned.
 */
@file:JvmName("TestMigrationOperationSerializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.TestMigrationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTestMigrationOperationBody(
    context: ExecutionContext,
    input: TestMigrationRequest,
): ByteArray {
    val serializer = FormUrlSerializer()
    val CUSTOMERNODEENDPOINTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("CustomerNodeEndpointList"))
    val REPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReplicationGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("TestMigrationMessage"))
        // The QueryLiteral traits add the Action and Version pairs to the body on every call, even
        // when both request fields are null.
        trait(QueryLiteral("Action", "TestMigration"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(CUSTOMERNODEENDPOINTLIST_DESCRIPTOR)
        field(REPLICATIONGROUPID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null endpoint list is omitted. Otherwise each element is encoded by
        // serializeCustomerNodeEndpointDocument, in list order.
        input.customerNodeEndpointList?.let {
            listField(CUSTOMERNODEENDPOINTLIST_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeCustomerNodeEndpointDocument))
                }
            }
        }
        // A null replicationGroupId writes nothing for that field.
        input.replicationGroupId?.let { field(REPLICATIONGROUPID_DESCRIPTOR, it) }
    }
    // The serializer is created inside this function, so its bytes hold only this request.
    return serializer.toByteArray()
}
