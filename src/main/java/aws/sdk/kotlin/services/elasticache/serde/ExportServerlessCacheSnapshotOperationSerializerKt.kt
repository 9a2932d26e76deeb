/*
 * Encodes an ExportServerlessCacheSnapshotRequest as a form-urlencoded body. Field descriptors are
 * created on each call and grouped under an object descriptor whose QueryLiteral traits add the
 * fixed Action and Version pairs. Only non-null request fields are written.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ExportServerlessCacheSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExportServerlessCacheSnapshotOperationBody(context: ExecutionContext, input: ExportServerlessCacheSnapshotRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("S3BucketName"))
    val SERVERLESSCACHESNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServerlessCacheSnapshotName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ExportServerlessCacheSnapshotRequest"))
        trait(QueryLiteral("Action", "ExportServerlessCacheSnapshot"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(S3BUCKETNAME_DESCRIPTOR)
        field(SERVERLESSCACHESNAPSHOTNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field writes nothing. With bucket "b" and name "s" set, the body carries Action,
        // Version, S3BucketName=b and ServerlessCacheSnapshotName=s; with both null, neither field
        // key appears.
        input.s3BucketName?.let { field(S3BUCKETNAME_DESCRIPTOR, it) }

        input.serverlessCacheSnapshotName?.let { field(SERVERLESSCACHESNAPSHOTNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
