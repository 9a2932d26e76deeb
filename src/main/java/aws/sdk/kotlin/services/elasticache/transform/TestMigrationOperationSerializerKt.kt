/*
 * Builds the form-urlencoded body for the TestMigration call. Field descriptors name each
 * parameter, the object descriptor adds the Action and Version query literals, and the struct
 * writer emits only the fields that are set before the bytes are returned.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.TestMigrationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeTestMigrationOperationBody(context: ExecutionContext, input: TestMigrationRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val CUSTOMERNODEENDPOINTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("CustomerNodeEndpointList"))
    val REPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReplicationGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("TestMigrationMessage"))
        // These literals go into every request, so an input with both fields null still yields a
        // body naming the action and version.
        trait(QueryLiteral("Action", "TestMigration"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(CUSTOMERNODEENDPOINTLIST_DESCRIPTOR)
        field(REPLICATIONGROUPID_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null list is left out entirely. Each element that is present is written under the
        // list's name through serializeCustomerNodeEndpointDocument.
        input.customerNodeEndpointList?.let {
            listField(CUSTOMERNODEENDPOINTLIST_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeCustomerNodeEndpointDocument))
                }
            }
        }

        // A null group id is omitted rather than sent as an empty value.
        input.replicationGroupId?.let { field(REPLICATIONGROUPID_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}
