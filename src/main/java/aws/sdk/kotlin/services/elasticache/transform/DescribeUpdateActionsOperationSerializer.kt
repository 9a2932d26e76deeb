/*
 * Turns a DescribeUpdateActionsRequest into a form-url-encoded request body. Field descriptors
 * give each wire parameter its name and kind. An object descriptor groups those fields with the
 * Action and Version query literals. serializeStruct then walks the request, writing only the
 * properties that are set, and the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DescribeUpdateActionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeUpdateActionsOperationBody(context: ExecutionContext, input: DescribeUpdateActionsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Descriptors are built anew on every call, and each FormUrlSerialName is the exact parameter
    // name written to the body, so renaming one changes the wire format.
    val CACHECLUSTERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("CacheClusterIds"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Engine"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val REPLICATIONGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ReplicationGroupIds"))
    val SERVICEUPDATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServiceUpdateName"))
    val SERVICEUPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ServiceUpdateStatus"))
    val SERVICEUPDATETIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ServiceUpdateTimeRange"))
    val SHOWNODELEVELUPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ShowNodeLevelUpdateStatus"))
    val UPDATEACTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("UpdateActionStatus"))
    // The object descriptor lists every field descriptor used below, alongside the struct name and
    // the two literal parameters attached to the body.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeUpdateActionsMessage"))
        trait(QueryLiteral("Action", "DescribeUpdateActions"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(CACHECLUSTERIDS_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(REPLICATIONGROUPIDS_DESCRIPTOR)
        field(SERVICEUPDATENAME_DESCRIPTOR)
        field(SERVICEUPDATESTATUS_DESCRIPTOR)
        field(SERVICEUPDATETIMERANGE_DESCRIPTOR)
        field(SHOWNODELEVELUPDATESTATUS_DESCRIPTOR)
        field(UPDATEACTIONSTATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is guarded by a null check, so an unset property writes nothing at all,
        // while a set list writes its strings in order as list members.
        input.cacheClusterIds?.let { input0 -> listField(CACHECLUSTERIDS_DESCRIPTOR) {
            for (el0 in input0) {
                serializeString(el0)
            }
        } }
        input.engine?.let { input0 -> field(ENGINE_DESCRIPTOR, input0) }
        input.marker?.let { input0 -> field(MARKER_DESCRIPTOR, input0) }
        // MaxRecords is written as an integer field and only when it is non-null.
        input.maxRecords?.let { input0 -> field(MAXRECORDS_DESCRIPTOR, input0) }
        input.replicationGroupIds?.let { input0 -> listField(REPLICATIONGROUPIDS_DESCRIPTOR) {
            for (el0 in input0) {
                serializeString(el0)
            }
        } }
        input.serviceUpdateName?.let { input0 -> field(SERVICEUPDATENAME_DESCRIPTOR, input0) }
        // Enum-typed lists write each element's value string rather than the enum object itself.
        input.serviceUpdateStatus?.let { input0 -> listField(SERVICEUPDATESTATUS_DESCRIPTOR) {
            for (el0 in input0) {
                serializeString(el0.value)
            }
        } }
        // The nested time range is written through serializeTimeRangeFilterDocument, passed in as
        // the serializer for that struct field.
        input.serviceUpdateTimeRange?.let { input0 -> field(SERVICEUPDATETIMERANGE_DESCRIPTOR, input0, ::serializeTimeRangeFilterDocument) }
        input.showNodeLevelUpdateStatus?.let { input0 -> field(SHOWNODELEVELUPDATESTATUS_DESCRIPTOR, input0) }
        input.updateActionStatus?.let { input0 -> listField(UPDATEACTIONSTATUS_DESCRIPTOR) {
            for (el0 in input0) {
                serializeString(el0.value)
            }
        } }
    }
    // Bytes are taken only after serializeStruct returns, so every field written above is
    // included.
    return serializer.toByteArray()
}
