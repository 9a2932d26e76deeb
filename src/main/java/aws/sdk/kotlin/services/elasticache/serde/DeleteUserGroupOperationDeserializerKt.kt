/*
 * Maps the DeleteUserGroup response body to either a result or an exception. The error path copies
 * the call with the payload attached, parses the XML error envelope, then picks a modelled fault
 * deserializer by error code and stamps each thrown exception with the response and parsed
 * details. Unknown codes and unparseable bodies fall back to ElastiCacheException. The success
 * path reads the result element's child tags onto the response builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DeleteUserGroupResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDeleteUserGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the raw payload, so each fault deserializer and setAseErrorMetadata
    // see the same bytes that are parsed here.
    val customPayloadResponse = call.response.withPayload(payload)
    val customPayloadCall = call.copy(response = customPayloadResponse)
    val errorDetails = try {
        // A null payload fails here and reaches the catch below, so it is reported as a parse
        // failure with null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex).apply { setAseErrorMetadata(this, customPayloadCall.response, null) }
    }

    // For example, a code of "UserGroupNotFound" throws the result of the UserGroupNotFoundFault
    // deserializer, while a code not listed here falls through to the generic exception below.
    when (errorDetails.code) {
        "InvalidUserGroupState" -> throw InvalidUserGroupStateFaultDeserializer().deserialize(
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
        "UserGroupNotFound" -> throw UserGroupNotFoundFaultDeserializer().deserialize(
            context,
            customPayloadCall,
            payload,
        ).apply { setAseErrorMetadata(this, customPayloadResponse, errorDetails) }
    }

    throw ElastiCacheException(errorDetails.message).apply { setAseErrorMetadata(this, customPayloadResponse, errorDetails) }
}
internal fun deserializeDeleteUserGroupOperationBody(builder: DeleteUserGroupResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The loop reads the child tags of the element returned for the operation name
    // "DeleteUserGroup", not the outer document.
    val wrapper = root.unwrapAwsQueryResponse("DeleteUserGroup")

    while (true) {
        // A null from nextTag ends the loop, and tags not named below are ignored by the else
        // branch.
        val curr = wrapper.nextTag() ?: break
        when (curr.tagName) {
            "ARN" -> builder.arn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Engine" -> builder.engine = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#EngineType`)" }
            "MinimumEngineVersion" -> builder.minimumEngineVersion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "PendingChanges" -> builder.pendingChanges = deserializeUserGroupPendingChangesDocument(curr)
            "ReplicationGroups" -> builder.replicationGroups = deserializeUGReplicationGroupIdListShape(curr)
            "ServerlessCaches" -> builder.serverlessCaches = deserializeUGServerlessCacheIdListShape(curr)
            "Status" -> builder.status = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "UserGroupId" -> builder.userGroupId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "UserIds" -> builder.userIds = deserializeUserIdListShape(curr)

            else -> {}
        }
        // Dropping each tag skips any of its content that was not read, so the next nextTag call
        // lands on a sibling.
        curr.drop()
    }
}
