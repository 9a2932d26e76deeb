/*
 * Handles both outcomes of a DescribeReplicationGroups response. The error path parses the XML
 * error, picks a modeled exception deserializer or a generic ElastiCacheException, attaches the
 * error metadata and throws. The success path unwraps the awsQuery result element and copies
 * Marker and ReplicationGroups into the builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeReplicationGroupsResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeReplicationGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is attached again to a copy of the response; every
    // exception thrown below takes its metadata from this wrapped response.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        // A null payload fails here, so the catch reports it the same way as malformed XML, with
        // null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Only three error codes map to modeled exceptions; any other code, or a missing one, ends in
    // a generic ElastiCacheException that carries the parsed message.
    val deserializer = when (errorDetails.code) {
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer()
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer()
        "ReplicationGroupNotFoundFault" -> ReplicationGroupNotFoundFaultDeserializer()
        else -> {
            val ex = ElastiCacheException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
            throw ex
        }
    }
    throw deserializer.deserialize(context, wrappedCall, payload).apply {
        setAseErrorMetadata(this,  wrappedCall.response,  errorDetails)
    }
}
internal fun deserializeDescribeReplicationGroupsOperationBody(builder: DescribeReplicationGroupsResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "DescribeReplicationGroups")

    loop@ while (true) {
        // Child tags are read in order until none are left; tags that the when does not match are
        // skipped.
        val curr = unwrapped.nextTag() ?: break@loop
        when (curr.tagName) {
            "Marker" -> {
                builder.marker = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it)
                }
            }
            "ReplicationGroups" -> {
                builder.replicationGroups = deserializeReplicationGroupListShape(curr)
            }
        }
        // Discards whatever remains of the current tag, so the next nextTag() call moves on to the
        // following sibling.
        curr.drop()
    }
}
