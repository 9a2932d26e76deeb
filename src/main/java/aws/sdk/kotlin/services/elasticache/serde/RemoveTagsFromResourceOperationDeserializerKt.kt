/*
 * Holds the two body handlers for RemoveTagsFromResource: one turns an error response into a
 * thrown exception, and the other reads the TagList from a success body. The error path parses the
 * XML error to get a code and message, picks a fault deserializer by that code, attaches error
 * metadata and throws. Its return type is Nothing, so callers can treat the call as the end of
 * control flow.
 */
@file:JvmName("RemoveTagsFromResourceOperationDeserializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.RemoveTagsFromResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwRemoveTagsFromResourceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is attached to a copy of the response, so the fault deserializers and the
    // metadata calls below read the same bytes through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null body counts as a parse failure: error() throws here, and the catch turns it into
        // the same ElastiCacheException as malformed XML.
        val payload = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        // No parsed details exist at this point, so only response-level metadata is attached.
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Each listed code maps to a typed fault; for example, "TagNotFound" is built by
    // TagNotFoundFaultDeserializer. A code that is not listed, or a null code, yields a plain
    // ElastiCacheException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidServerlessCacheStateFault" -> InvalidServerlessCacheStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "CacheSubnetGroupNotFoundFault" -> CacheSubnetGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "CacheClusterNotFound" -> CacheClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedCacheNodeNotFound" -> ReservedCacheNodeNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "CacheSecurityGroupNotFound" -> CacheSecurityGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidARN" -> InvalidArnFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidServerlessCacheSnapshotStateFault" -> InvalidServerlessCacheSnapshotStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "CacheParameterGroupNotFound" -> CacheParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SnapshotNotFoundFault" -> SnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UserGroupNotFound" -> UserGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UserNotFound" -> UserNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ServerlessCacheNotFoundFault" -> ServerlessCacheNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReplicationGroupNotFoundFault" -> ReplicationGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "TagNotFound" -> TagNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ServerlessCacheSnapshotNotFoundFault" -> ServerlessCacheSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidReplicationGroupState" -> InvalidReplicationGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElastiCacheException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeRemoveTagsFromResourceOperationBody(builder: RemoveTagsFromResourceResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val unwrapped = reader.unwrapAwsQueryResponse("RemoveTagsFromResource")
            // Each child tag of the unwrapped element is visited once. Only TagList is read, and
            // any other tag is ignored.
            while (true) {
                val curr = unwrapped.nextTag() ?: break
                when (curr.tagName) {
                    "TagList" -> builder.tagList = deserializeTagListShape(curr)
                }
                // drop() skips whatever part of the tag was not consumed, so the next nextTag()
                // call starts at the following sibling instead of inside this tag.
                curr.drop()
            }
}
