/*
 * Encodes a DescribeReplicationGroups request as a form-URL-encoded body. It builds a descriptor
 * for each optional property and an object descriptor that holds the message name, the Action and
 * Version literals and those fields. A struct pass then writes each non-null property, and the
 * serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeReplicationGroupsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeReplicationGroupsOperationBody(context: ExecutionContext, input: DescribeReplicationGroupsRequest): ByteArray {
    val serializer: Serializer = FormUrlSerializer()
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val REPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReplicationGroupId"))
    // The field order given here matches the write order in the struct block below: Marker,
    // MaxRecords, then ReplicationGroupId.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor
            .build {
                trait(FormUrlSerialName("DescribeReplicationGroupsMessage"))
                trait(QueryLiteral("Action", "DescribeReplicationGroups"))
                trait(QueryLiteral("Version", "2015-02-02"))
                field(MARKER_DESCRIPTOR)
                field(MAXRECORDS_DESCRIPTOR)
                field(REPLICATIONGROUPID_DESCRIPTOR)
            }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        // If only replicationGroupId is set, it is the only request property that becomes a key in
        // the body.
        input.replicationGroupId?.let { field(REPLICATIONGROUPID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
