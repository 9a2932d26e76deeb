/*
 * Turns the HTTP response of the DeleteUser call into either a thrown exception or filled fields
 * on a DeleteUserResponse builder. On error, throwDeleteUserError reads the body once, re-attaches
 * it to a copied call so the per-error deserializers can read it, parses the error code and picks
 * a typed exception by that code. On success, deserializeDeleteUserOperationBody steps into the
 * DeleteUserResponse wrapper, checks that DeleteUserResult comes first, then routes each child
 * element into the matching builder property and skips unknown ones.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DeleteUserResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwDeleteUserError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read fully here and put back with withPayload, so every typed deserializer below
    // gets a response whose payload is already in memory.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val parsedDetails = try {
        // A null payload raises an error inside the try, so an empty response ends in the same
        // ElastiCacheException as malformed XML, with metadata set but no parsed details.
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Codes are matched exactly, so "UserNotFound" goes to the UserNotFoundFault deserializer; any
    // other code yields a plain ElastiCacheException that carries the parsed message.
    val err = when (parsedDetails.code) {
        "InvalidUserState" -> InvalidUserStateFaultDeserializer().deserialize(context, wrappedCall)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "DefaultUserAssociatedToUserGroup" -> DefaultUserAssociatedToUserGroupFaultDeserializer().deserialize(context, wrappedCall)
        "UserNotFound" -> UserNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(parsedDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so typed and generic errors carry
    // the same response details.
    err.setAseErrorMetadata(wrappedResponse, parsedDetails)
    throw err
}

internal fun deserializeDeleteUserOperationBody(builder: DeleteUserResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // Describes the single struct child expected inside the outer DeleteUserResponse element; its
    // index is compared against the first field found.
    val DELETEUSER_RESULT_WRAPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DeleteUserResult"))
    val RESPONSE_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DeleteUserResponse"))

        field(DELETEUSER_RESULT_WRAPPER_DESCRIPTOR)
    }
    // The result struct must be the first field inside the response wrapper
    val wrapper = deserializer.deserializeStruct(RESPONSE_DESCRIPTOR)
    // If the first child is something else or missing, parsing stops with DeserializationException
    // instead of reading the wrong element as the result.
    if (wrapper.findNextFieldIndex() != DELETEUSER_RESULT_WRAPPER_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap DeleteUser response")
    }

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))

    val ACCESSSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AccessString"))

    val AUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Authentication"))

    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))

    val MINIMUMENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MinimumEngineVersion"))

    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))

    val USERGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserGroupIds"))

    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserId"))

    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("DeleteUserResult"))

        field(ARN_DESCRIPTOR)
        field(ACCESSSTRING_DESCRIPTOR)
        field(AUTHENTICATION_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(MINIMUMENGINEVERSION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(USERGROUPIDS_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    // Fields may come in any order. Each index found is routed to its builder setter, and the loop
    // ends only when findNextFieldIndex returns null at the end of the struct.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ACCESSSTRING_DESCRIPTOR.index -> builder.accessString = deserializeString()
                // Authentication is a nested struct, so it is handed to its own deserializer,
                // which reads from the same XML deserializer.
                AUTHENTICATION_DESCRIPTOR.index -> builder.authentication = deserializeAuthenticationDocument(deserializer)
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                MINIMUMENGINEVERSION_DESCRIPTOR.index -> builder.minimumEngineVersion = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // The list is built fresh each time the element appears, so a repeated
                // UserGroupIds element replaces the earlier list rather than adding to it.
                USERGROUPIDS_DESCRIPTOR.index -> builder.userGroupIds = deserializer.deserializeList(USERGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Elements without a value are consumed with deserializeNull and skipped,
                        // so three entries with one empty one yield a list of two strings.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
