/*
 * Produces the form-URL bytes for a DescribeUsersRequest. Descriptors for Marker, MaxRecords and
 * UserId plus the Action and Version literals drive serializeStruct, which writes only the
 * properties that are non-null.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeUsersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeUsersOperationBody(context: ExecutionContext, input: DescribeUsersRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    // MaxRecords has the Integer kind; Marker and UserId are strings.
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Action and Version come from these traits, not from the input, so they appear in every
        // body.
        trait(FormUrlSerialName("DescribeUsersMessage"))
        trait(QueryLiteral("Action", "DescribeUsers"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        // A request with only userId set produces just the Action, Version and UserId entries.
        input.userId?.let { field(USERID_DESCRIPTOR, it) }
    }

    // The serializer's accumulated content is returned as bytes for the HTTP body.
    return serializer.toByteArray()
}
