/*
 * Encodes a DescribeGlobalReplicationGroups request as a form-URL-encoded body. It builds one
 * field descriptor for each optional request property. It then builds an object descriptor that
 * holds the message name, the fixed Action and Version query literals and those fields. Finally it
 * writes each non-null property into a struct and returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeGlobalReplicationGroupsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeGlobalReplicationGroupsOperationBody(context: ExecutionContext, input: DescribeGlobalReplicationGroupsRequest): ByteArray {
    val serializer: Serializer = FormUrlSerializer()
    val GLOBALREPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GlobalReplicationGroupId"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val SHOWMEMBERINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ShowMemberInfo"))
    // The object descriptor has to list every field descriptor that the struct block below writes,
    // in the same order, so a property added to the request needs a descriptor in both places.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor
            .build {
                trait(FormUrlSerialName("DescribeGlobalReplicationGroupsMessage"))
                trait(QueryLiteral("Action", "DescribeGlobalReplicationGroups"))
                trait(QueryLiteral("Version", "2015-02-02"))
                field(GLOBALREPLICATIONGROUPID_DESCRIPTOR)
                field(MARKER_DESCRIPTOR)
                field(MAXRECORDS_DESCRIPTOR)
                field(SHOWMEMBERINFO_DESCRIPTOR)
            }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each let skips a null property, so an unset field adds no key to the body rather than an
        // empty value; with only maxRecords = 20 set, the fields add just MaxRecords=20.
        input.globalReplicationGroupId?.let { field(GLOBALREPLICATIONGROUPID_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.showMemberInfo?.let { field(SHOWMEMBERINFO_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
