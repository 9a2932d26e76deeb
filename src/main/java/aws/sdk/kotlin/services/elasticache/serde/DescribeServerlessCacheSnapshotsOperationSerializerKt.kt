/*
 * Encodes a DescribeServerlessCacheSnapshotsRequest as form-url bytes. Field descriptors give the
 * parameter key for each input property, the object descriptor adds fixed Action and Version
 * literals, and only the properties that are not null are written.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeServerlessCacheSnapshotsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeDescribeServerlessCacheSnapshotsOperationBody(context: ExecutionContext, input: DescribeServerlessCacheSnapshotsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are rebuilt on every call, and their serial names are the exact parameter
    // keys that go into the body.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val SERVERLESSCACHENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServerlessCacheName"))
    val SERVERLESSCACHESNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServerlessCacheSnapshotName"))
    val SNAPSHOTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeServerlessCacheSnapshotsRequest"))
        // QueryLiteral traits add constant key/value pairs that are not taken from the input, so
        // every body carries Action and Version whatever the request holds.
        trait(QueryLiteral("Action", "DescribeServerlessCacheSnapshots"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVERLESSCACHENAME_DESCRIPTOR)
        field(SERVERLESSCACHESNAPSHOTNAME_DESCRIPTOR)
        field(SNAPSHOTTYPE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null properties are left out rather than sent empty; for example, with only maxResults =
        // 20 set, MaxResults=20 is written next to the two literals.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.serverlessCacheName?.let { field(SERVERLESSCACHENAME_DESCRIPTOR, it) }
        input.serverlessCacheSnapshotName?.let { field(SERVERLESSCACHESNAPSHOTNAME_DESCRIPTOR, it) }
        input.snapshotType?.let { field(SNAPSHOTTYPE_DESCRIPTOR, it) }
        // The struct is closed here, before toByteArray below reads the encoded bytes.
        endStruct()
    }
    return serializer.toByteArray()
}
