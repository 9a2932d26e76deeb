/*
 * Encodes a DescribeServiceUpdatesRequest into a form-URL body. Three field descriptors plus the
 * Action and Version literals describe the message, and only non-null request properties are
 * written.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeServiceUpdatesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeServiceUpdatesOperationBody(context: ExecutionContext, input: DescribeServiceUpdatesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    // MaxRecords uses the Integer kind, so it is written from the request's number rather than as
    // a string field.
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val SERVICEUPDATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServiceUpdateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeServiceUpdatesMessage"))
        trait(QueryLiteral("Action", "DescribeServiceUpdates"))
        // These literals go into the body whatever the input, so an all-null request still yields
        // Action and Version.
        trait(QueryLiteral("Version", "2015-02-02"))
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(SERVICEUPDATENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, a marker of "abc" with the other fields null writes Marker=abc alongside
        // the literals and nothing else.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.serviceUpdateName?.let { field(SERVICEUPDATENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
