/*
 * Handles both outcomes of a TestFailover call: throwTestFailoverError maps a failed response to a
 * typed exception by its error code, and deserializeTestFailoverOperationBody fills the response
 * builder from a successful XML body. The error path first reattaches the payload to a copy of the
 * call, so each per-code deserializer and the metadata step see the same bytes. The error envelope
 * must parse before any code is matched.
 */
@file:JvmName("TestFailoverOperationDeserializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.TestFailoverResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwTestFailoverError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload makes checkNotNull throw IllegalStateException, and the catch turns it into
    // an ElastiCacheException with that exception as its cause, with metadata set but no parsed
    // error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val wrapped = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        wrapped.setAseErrorMetadata(wrappedCall.response, null)
        throw wrapped
    }
    // For example, the code TestFailoverNotAvailableFault goes to its own deserializer, which
    // reads the message from the same payload, while any code not listed here yields a plain
    // ElastiCacheException holding the parsed message.
    val ex = when (errorDetails.code) {
        "NodeGroupNotFoundFault" -> NodeGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "APICallRateForCustomerExceeded" -> ApiCallRateForCustomerExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidKMSKeyFault" -> InvalidKmsKeyFaultDeserializer().deserialize(context, wrappedCall, payload)
        "TestFailoverNotAvailableFault" -> TestFailoverNotAvailableFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidCacheClusterState" -> InvalidCacheClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReplicationGroupNotFoundFault" -> ReplicationGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidReplicationGroupState" -> InvalidReplicationGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElastiCacheException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeTestFailoverOperationBody(
    builder: TestFailoverResponse.Builder,
    payload: ByteArray,
) {
    val reader = xmlTagReader(payload)
    // Only ReplicationGroup children of the unwrapped TestFailover result are read; other tags are
    // skipped by drop.
    val unwrapped = unwrapAwsQueryResponse(reader, "TestFailover")
    while (true) {
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "ReplicationGroup" -> {
                builder.replicationGroup = deserializeReplicationGroupDocument(curr)
            }
        }
        curr.drop()
    }
}
