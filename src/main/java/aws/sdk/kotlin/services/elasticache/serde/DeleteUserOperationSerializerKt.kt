/*
 * Encodes a DeleteUserRequest as a form-url body. The struct descriptor carries fixed Action and
 * Version query literals and a single UserId field.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DeleteUserRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteUserOperationBody(context: ExecutionContext, input: DeleteUserRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteUserMessage"))
        // These literals belong to the descriptor rather than the input, so they do not depend on
        // anything the caller sets.
        trait(QueryLiteral("Action", "DeleteUser"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(USERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When userId is null, no UserId field is written.
        input.userId?.let {
            field(USERID_DESCRIPTOR, it)
        }
    }
    // toByteArray is called only after serializeStruct has returned, so the bytes hold the
    // finished struct.
    return serializer.toByteArray()
}
