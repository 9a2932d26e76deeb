/*
 * Encodes a TestFailoverRequest as a form-url body. The descriptors name the two optional string
 * fields and attach the Action and Version literals and the TestFailoverMessage serial name to the
 * object, and serializeStruct then writes whichever fields are set.
 */
@file:JvmName("TestFailoverOperationSerializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.TestFailoverRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTestFailoverOperationBody(
    context: ExecutionContext,
    input: TestFailoverRequest,
): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are rebuilt on every call, and nothing is cached between requests.
    val NODEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NodeGroupId"))
    val REPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReplicationGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("TestFailoverMessage"))
        trait(QueryLiteral("Action", "TestFailover"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(NODEGROUPID_DESCRIPTOR)
        field(REPLICATIONGROUPID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out: with nodeGroupId null and replicationGroupId "rg-1", only
        // ReplicationGroupId=rg-1 is written besides the Action and Version literals.
        input.nodeGroupId?.let { field(NODEGROUPID_DESCRIPTOR, it) }
        input.replicationGroupId?.let { field(REPLICATIONGROUPID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
