/*
 * Turns the HTTP response of the CreateUser call into either a thrown exception or a filled
 * CreateUserResponse builder. On failure, throwCreateUserError reads the body once and parses it
 * for an error code and message. It then picks a matching exception deserializer by that code,
 * attaches response metadata and throws. On success, deserializeCreateUserOperationBody checks the
 * CreateUserResponse/CreateUserResult XML nesting and copies each known child element into the
 * builder.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CreateUserResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwCreateUserError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read once here, so the bytes are wrapped back into a copied response and
    // call that every deserializer below can read again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // A null payload makes checkNotNull throw IllegalStateException, which the catch below
        // turns into an ElastiCacheException.
        parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
    } catch (ex: Exception) {
        // No error details could be parsed, so the metadata is attached with null details and only
        // the response.
        throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // The code must match a case exactly; for example "UserAlreadyExists" builds a
    // UserAlreadyExistsFault from the wrapped call. Any other code, including an unknown one,
    // falls back to a generic ElastiCacheException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall)
        "UserAlreadyExists" -> UserAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "UserQuotaExceeded" -> UserQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "DuplicateUserName" -> DuplicateUserNameFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Both the specific and the generic exception get the same response and parsed error details
    // before being thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The payload must be the whole response body, because parsing starts at the outer
 * CreateUserResponse element.
 */
internal fun deserializeCreateUserOperationBody(builder: CreateUserResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateUserResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateUserResponse"))
        field(resultDescriptor)
    }

    // The result is wrapped in a CreateUserResponse element; it must start with CreateUserResult
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // An empty wrapper also fails here: findNextFieldIndex returns null, which never equals the
    // result descriptor's index.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap CreateUser response")
    }

    // Field indexes come from the order of the field calls in OBJ_DESCRIPTOR below, so adding a
    // descriptor means registering it there and adding a branch to the when.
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
        trait(XmlSerialName("CreateUserResult"))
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Child elements may come in any order. The loop runs until no field is left, and repeated
        // elements overwrite the earlier value.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ACCESSSTRING_DESCRIPTOR.index -> builder.accessString = deserializeString()
                // Authentication is a nested structure and is read by a separate function from the
                // same deserializer at its current position.
                AUTHENTICATION_DESCRIPTOR.index -> builder.authentication = deserializeAuthenticationDocument(deserializer)
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                MINIMUMENGINEVERSION_DESCRIPTOR.index -> builder.minimumEngineVersion = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                USERGROUPIDS_DESCRIPTOR.index -> builder.userGroupIds = deserializer.deserializeList(USERGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while(hasNextElement()) {
                        // Members with no value are consumed and skipped, so the list holds only
                        // real strings; three members with one empty give a list of two.
                        val el0 = if (nextHasValue()) deserializeString() else {deserializeNull(); continue}
                        col0.add(el0)
                    }
                    col0
                }
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                // Null marks the end of CreateUserResult. Unknown elements are skipped by the else
                // branch, so new server fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
