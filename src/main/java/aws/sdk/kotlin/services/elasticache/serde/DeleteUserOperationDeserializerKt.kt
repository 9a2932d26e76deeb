/*
 * Handles the DeleteUser response XML on two paths. throwDeleteUserError turns a failed response
 * into an exception: it parses the error code, picks the matching fault deserializer for five
 * known codes, and otherwise throws a plain ElastiCacheException.
 * deserializeDeleteUserOperationBody reads a successful response by unwrapping the DeleteUser
 * wrapper and copying each known child tag onto the response builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DeleteUserResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Returns Nothing because every path ends in a throw.
 */
internal fun throwDeleteUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val customPayloadResponse = call.response.withPayload(payload)
    // call.copy puts the rebuilt response into the call, so the fault deserializers and the error
    // metadata both work from the payload already read.
    val customPayloadCall = call.copy(response = customPayloadResponse)
    val errorDetails = try {
        // A null payload fails here and lands in the catch below, so an empty error response
        // becomes the parse-failure exception.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Metadata is attached with null details because no error code could be read.
        throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex).apply { setAseErrorMetadata(this, customPayloadCall.response, null) }
    }

    // Each known code builds its own fault type from the same payload and attaches the parsed
    // details; for example, "UserNotFound" throws the result of UserNotFoundFaultDeserializer.
    when (errorDetails.code) {
        "InvalidUserState" -> throw InvalidUserStateFaultDeserializer().deserialize(
            context,
            customPayloadCall,
            payload,
        ).apply { setAseErrorMetadata(this, customPayloadResponse, errorDetails) }
        "ServiceLinkedRoleNotFoundFault" -> throw ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(
            context,
            customPayloadCall,
            payload,
        ).apply { setAseErrorMetadata(this, customPayloadResponse, errorDetails) }
        "InvalidParameterValue" -> throw InvalidParameterValueExceptionDeserializer().deserialize(
            context,
            customPayloadCall,
            payload,
        ).apply { setAseErrorMetadata(this, customPayloadResponse, errorDetails) }
        "DefaultUserAssociatedToUserGroup" -> throw DefaultUserAssociatedToUserGroupFaultDeserializer().deserialize(
            context,
            customPayloadCall,
            payload,
        ).apply { setAseErrorMetadata(this, customPayloadResponse, errorDetails) }
        "UserNotFound" -> throw UserNotFoundFaultDeserializer().deserialize(
            context,
            customPayloadCall,
            payload,
        ).apply { setAseErrorMetadata(this, customPayloadResponse, errorDetails) }
    }

    // This is reached only when the code matches none of the five cases. The service's message is
    // kept and the parsed details are still attached.
    throw ElastiCacheException(errorDetails.message).apply { setAseErrorMetadata(this, customPayloadResponse, errorDetails) }
}

internal fun deserializeDeleteUserOperationBody(builder: DeleteUserResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Fields are read from inside the DeleteUser wrapper returned here, not from the root.
    val wrapper = root.unwrapAwsQueryResponse("DeleteUser")

    while (true) {
        val curr = wrapper.nextTag() ?: break
        when (curr.tagName) {
            "ARN" -> builder.arn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "AccessString" -> builder.accessString = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Authentication" -> builder.authentication = deserializeAuthenticationDocument(curr)
            "Engine" -> builder.engine = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#EngineType`)" }
            "MinimumEngineVersion" -> builder.minimumEngineVersion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Status" -> builder.status = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "UserGroupIds" -> builder.userGroupIds = deserializeUserGroupIdListShape(curr)
            "UserId" -> builder.userId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "UserName" -> builder.userName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }

            else -> {}
        }
        curr.drop()
    }
}
