/*
 * Encodes a DescribeEventsRequest as a form-url body. Seven optional members are described with
 * field descriptors, and the struct descriptor adds fixed Action and Version literals.
 * serializeStruct writes each non-null member before the bytes are returned.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeEventsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeDescribeEventsOperationBody(context: ExecutionContext, input: DescribeEventsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Duration"))
    // EndTime and StartTime are Timestamp descriptors; their text format is chosen where they are
    // written, not here.
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, FormUrlSerialName("EndTime"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceIdentifier"))
    // SourceType has an Enum descriptor, but below it is written as the enum's value string.
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("SourceType"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, FormUrlSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeEventsMessage"))
        trait(QueryLiteral("Action", "DescribeEvents"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(DURATION_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(SOURCEIDENTIFIER_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when set, so a request with only maxRecords = 20 gives
        // MaxRecords as its only field taken from the input.
        input.duration?.let { field(DURATION_DESCRIPTOR, it) }
        // Both timestamps use ISO_8601, so endTime and startTime are written in the same text
        // form.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.sourceIdentifier?.let { field(SOURCEIDENTIFIER_DESCRIPTOR, it) }
        input.sourceType?.let { field(SOURCETYPE_DESCRIPTOR, it.value) }
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
    }
    return serializer.toByteArray()
}
