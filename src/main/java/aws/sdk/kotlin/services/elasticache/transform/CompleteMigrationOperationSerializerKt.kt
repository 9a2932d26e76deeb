/*
 * Encodes a CompleteMigrationRequest as a form-url body. The object descriptor contributes the
 * fixed Action and Version literals, and the optional fields follow.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CompleteMigrationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeCompleteMigrationOperationBody(context: ExecutionContext, input: CompleteMigrationRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val FORCE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Boolean,
        FormUrlSerialName("Force")
    )
    val REPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("ReplicationGroupId")
    )

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CompleteMigrationMessage"))
        trait(QueryLiteral("Action", "CompleteMigration"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(FORCE_DESCRIPTOR)
        field(REPLICATIONGROUPID_DESCRIPTOR)
    }

    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Force is written only when true. For example, force=false with replicationGroupId "rg1"
    // yields only the literals and ReplicationGroupId.
    if (input.force) {
        objectSerializer.field(FORCE_DESCRIPTOR, input.force)
    }

    // A null replicationGroupId is left out of the body entirely.
    input.replicationGroupId?.let { objectSerializer.field(REPLICATIONGROUPID_DESCRIPTOR, it) }
    // The struct must be closed before toByteArray reads the finished output.
    objectSerializer.endStruct()
    return serializer.toByteArray()
}
