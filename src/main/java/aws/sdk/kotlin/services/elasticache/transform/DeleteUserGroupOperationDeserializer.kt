/*
 * Turns DeleteUserGroup HTTP responses into results or thrown errors. On failure,
 * throwDeleteUserGroupError buffers the body, reads the error code from the XML and throws a
 * matching ElastiCacheException with response metadata attached. On success,
 * deserializeDeleteUserGroupOperationBody steps through the DeleteUserGroupResponse and
 * DeleteUserGroupResult elements and writes each recognised field into the response builder.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DeleteUserGroupResponse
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

/**
 * Its return type is Nothing, so every path ends in a throw: a parse failure, a modelled fault or
 * a generic ElastiCacheException.
 */
internal suspend fun throwDeleteUserGroupError(context: ExecutionContext, call:HttpCall): kotlin.Nothing  {
    // The body is read once into memory; the wrapped response and call below carry those bytes, so
    // the chosen error deserializer can read the payload again.
    val payload = call.response.body.readAll()
   val wrappedResponse = call.response.withPayload(payload)
   val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        // an empty payload is reported as a parse failure
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        // wrap the parse failure and attach metadata from the response
        val parseException = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex )
        // The error details are null here because parsing failed, so only response-level metadata
        // can be attached.
        setAseErrorMetadata(parseException, wrappedResponse, null)
        throw parseException
    }

    // The parsed code picks a modelled deserializer, for example "UserGroupNotFound" goes to
    // UserGroupNotFoundFaultDeserializer; any unlisted code falls back to a plain
    // ElastiCacheException carrying only the parsed message.
    val e: ElastiCacheException = when (errorDetails.code) {
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "UserGroupNotFound" -> UserGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidUserGroupState" -> InvalidUserGroupStateFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }
    // The parsed details are attached to whichever exception was chosen, including the generic
    // fallback.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Mutates the caller's builder in place; fields absent from the XML are left as the builder
 * already had them.
 */
internal fun deserializeDeleteUserGroupOperationBody(builder: DeleteUserGroupResponse.Builder, payload: ByteArray) {
        val deserializer = XmlDeserializer(payload)
        // The outer descriptors exist only to step through the two wrapping elements before the
        // real fields are read.
        val RESULTWRAPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DeleteUserGroupResult") )
        val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
			trait(XmlSerialName("DeleteUserGroupResponse"))
            field(RESULTWRAPPER_DESCRIPTOR)
        }
        
        // the first field of the response wrapper must be the result element
        val resultWrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
        if (resultWrapper.findNextFieldIndex() != RESULTWRAPPER_DESCRIPTOR.index) throw DeserializationException("failed to unwrap DeleteUserGroup response")
        
        // The when below matches on the index each descriptor gets when it is registered in
        // OBJ_DESCRIPTOR.
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN") )
        val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine") )
        val MINIMUMENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MinimumEngineVersion") )
        val PENDINGCHANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PendingChanges") )
        val REPLICATIONGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ReplicationGroups") )
        val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status") )
        val USERGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserGroupId") )
        val USERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserIds") )
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build  {
			trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
			trait(XmlSerialName("DeleteUserGroupResult"))
            field(ARN_DESCRIPTOR)
            field(ENGINE_DESCRIPTOR)
            field(MINIMUMENGINEVERSION_DESCRIPTOR)
            field(PENDINGCHANGES_DESCRIPTOR)
            field(REPLICATIONGROUPS_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
            field(USERGROUPID_DESCRIPTOR)
            field(USERIDS_DESCRIPTOR)
        }
        
        // This reads from the same deserializer that was just moved past the wrapper, so the check
        // above has to run first.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                // Fields are handled in whatever order the XML gives them; if a field appears
                // twice, the later value overwrites the earlier one.
                when (findNextFieldIndex()) {
                    ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                    ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                    MINIMUMENGINEVERSION_DESCRIPTOR.index -> builder.minimumEngineVersion = deserializeString()
                    // The nested PendingChanges element is handed, with the shared deserializer,
                    // to its own document reader.
                    PENDINGCHANGES_DESCRIPTOR.index -> builder.pendingChanges = deserializeUserGroupPendingChangesDocument(deserializer)
                    // Elements without a value are consumed with deserializeNull and dropped, so
                    // three entries with an empty middle one give a list of two.
                    REPLICATIONGROUPS_DESCRIPTOR.index -> builder.replicationGroups = deserializer.deserializeList(REPLICATIONGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while(hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else { deserializeNull() }
                        }
                        col0
                    } 
                    STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                    USERGROUPID_DESCRIPTOR.index -> builder.userGroupId = deserializeString()
                    // UserIds is read the same way as ReplicationGroups, and empty elements are
                    // dropped.
                    USERIDS_DESCRIPTOR.index -> builder.userIds = deserializer.deserializeList(USERIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while(hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else { deserializeNull() }
                        }
                        col0
                    } 
                    // A null index means the result element has no more fields, which ends the
                    // loop.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
