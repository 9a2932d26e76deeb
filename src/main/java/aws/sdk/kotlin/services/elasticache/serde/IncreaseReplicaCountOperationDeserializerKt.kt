/*
 * Handles both outcomes of an IncreaseReplicaCount reply. The error function parses the XML error
 * body, maps its code to one of twelve fault deserializers or to a generic ElastiCacheException,
 * attaches metadata and throws. The body function reads the ReplicationGroup child of the
 * unwrapped query response into the builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.IncreaseReplicaCountResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwIncreaseReplicaCountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response, so every exception below refers to one response
    // that carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload or a body that can't be parsed lands in the catch.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val wrapped = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        // Metadata is set with null details, since no error code was obtained.
        setAseErrorMetadata(wrapped, wrappedCall.response, null)
        throw wrapped
    }
    // Each branch only builds the exception; all of them, the fallback included, are thrown
    // together below. Codes must match exactly: "InvalidKMSKeyFault" picks
    // InvalidKmsKeyFaultDeserializer, while "InvalidKMSKey" would fall to the generic case.
    val ex = when (errorDetails.code) {
        "ClusterQuotaForCustomerExceeded" -> ClusterQuotaForCustomerExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientCacheClusterCapacity" -> InsufficientCacheClusterCapacityFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidCacheClusterState" -> InvalidCacheClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidKMSKeyFault" -> InvalidKmsKeyFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidReplicationGroupState" -> InvalidReplicationGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidVPCNetworkStateFault" -> InvalidVpcNetworkStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "NodeGroupsPerReplicationGroupQuotaExceeded" -> NodeGroupsPerReplicationGroupQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "NodeQuotaForCustomerExceeded" -> NodeQuotaForCustomerExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "NoOperation" -> NoOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReplicationGroupNotFoundFault" -> ReplicationGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElastiCacheException(errorDetails.message)
    }
    // wrappedResponse is the same object as wrappedCall.response, so the metadata matches what the
    // deserializers saw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeIncreaseReplicaCountOperationBody(builder: IncreaseReplicaCountResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The result fields are read from the child tags of the reader returned here for this
    // operation name.
    val unwrapped = unwrapAwsQueryResponse(root, "IncreaseReplicaCount")
    while (true) {
        val curr = unwrapped.nextTag() ?: break
        // Only ReplicationGroup is kept; other tags are dropped.
        when (curr.tagName) {
            "ReplicationGroup" -> builder.replicationGroup = deserializeReplicationGroupDocument(curr)
        }
        curr.drop()
    }
}
