/*
 * Encodes a DescribeUserGroupsRequest as a form-url body. It declares the three request fields and
 * the fixed Action and Version literals on an object descriptor. Only the fields that are not null
 * are written.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeUserGroupsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Descriptors are rebuilt on each call. The context parameter is not read here.
 */
internal fun serializeDescribeUserGroupsOperationBody(context: ExecutionContext, input: DescribeUserGroupsRequest): ByteArray {
        val serializer = FormUrlSerializer()

        // The serial kinds must match the input types: Marker and UserGroupId are strings, and
        // MaxRecords is an integer.
        val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
        val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
        val USERGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserGroupId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("DescribeUserGroupsMessage"))
            // The QueryLiteral traits attach the fixed Action and Version pairs to the object,
            // independent of the input.
            trait(QueryLiteral("Action", "DescribeUserGroups"))
            trait(QueryLiteral("Version", "2015-02-02"))
            field(MARKER_DESCRIPTOR)
            field(MAXRECORDS_DESCRIPTOR)
            field(USERGROUPID_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null properties are skipped. For example, marker "abc" with maxRecords 20 and no
            // userGroupId writes only Marker and MaxRecords.
            input.marker?.let { field(MARKER_DESCRIPTOR, it) }
            input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
            input.userGroupId?.let { field(USERGROUPID_DESCRIPTOR, it) }
        }

        return serializer.toByteArray()
    }
