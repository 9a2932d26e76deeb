/*
 * Encodes a DeleteUserGroupRequest as a form-URL body carrying fixed Action and Version pairs plus
 * the UserGroupId field.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DeleteUserGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteUserGroupOperationBody(context: ExecutionContext, input: DeleteUserGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // Descriptors are rebuilt on each call. The object's QueryLiteral traits add the Action and
    // Version pairs to every body, even when no field is written.
    val USERGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteUserGroupMessage"))
        trait(QueryLiteral("Action", "DeleteUserGroup"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(USERGROUPID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null userGroupId writes no UserGroupId pair, so the body then holds only the literal
        // pairs.
        input.userGroupId?.let {
            field(USERGROUPID_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
