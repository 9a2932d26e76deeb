/*
 * Encodes a DeleteSnapshotRequest as a form-urlencoded byte array. The Action and Version literals
 * come from the object descriptor, and the snapshot name is the only value taken from the input.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DeleteSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteSnapshotOperationBody(context: ExecutionContext, input: DeleteSnapshotRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val SNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteSnapshotMessage"))
        trait(QueryLiteral("Action", "DeleteSnapshot"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(SNAPSHOTNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null snapshotName is left out, so no SnapshotName pair is written, and nothing here
        // requires the name to be present.
        input.snapshotName?.let { field(SNAPSHOTNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
