/*
 * Turns ModifyReplicationGroupShardConfiguration HTTP responses into results or thrown exceptions.
 * The error path buffers the body once, parses the XML error code and hands a call rebuilt around
 * that buffered payload to a code-specific deserializer. The success path unwraps the response
 * element and fills only the builder's replicationGroup from the result element.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.ModifyReplicationGroupShardConfigurationResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Never returns, because every path ends in a throw. An empty or unparseable body becomes a
 * generic ElastiCacheException with the parse failure as its cause, and a recognized code gets its
 * own exception type.
 */
internal suspend fun throwModifyReplicationGroupShardConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body is read once here, so the response and call are rebuilt around the buffered bytes,
    // and the per-code deserializers below receive wrappedCall and can read the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        if (payload == null) {
            // A null payload means there is no body; the throw is caught just below and wrapped,
            // so callers see an ElastiCacheException rather than IllegalStateException.
            throw IllegalStateException("unable to parse error from empty response")
        }

        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        // No error details exist yet, so the metadata comes from the response alone.
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Matching is exact on the code string: "InvalidParameterValue" returns what
    // InvalidParameterValueExceptionDeserializer builds, while any unlisted code yields a plain
    // ElastiCacheException with the parsed message.
    val err: ElastiCacheException = when (errorDetails.code) {
        "NodeGroupsPerReplicationGroupQuotaExceeded" -> NodeGroupsPerReplicationGroupQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidKMSKeyFault" -> InvalidKmsKeyFaultDeserializer().deserialize(context, wrappedCall)
        "NodeQuotaForCustomerExceeded" -> NodeQuotaForCustomerExceededFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidVPCNetworkStateFault" -> InvalidVpcNetworkStateFaultDeserializer().deserialize(context, wrappedCall)
        "InsufficientCacheClusterCapacity" -> InsufficientCacheClusterCapacityFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidCacheClusterState" -> InvalidCacheClusterStateFaultDeserializer().deserialize(context, wrappedCall)
        "ReplicationGroupNotFoundFault" -> ReplicationGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidReplicationGroupState" -> InvalidReplicationGroupStateFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Attaches the parsed code and message, plus response data, to whichever exception was chosen.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Expects a ModifyReplicationGroupShardConfigurationResponse element wrapping a
 * ModifyReplicationGroupShardConfigurationResult element.
 */
internal fun deserializeModifyReplicationGroupShardConfigurationOperationBody(builder: ModifyReplicationGroupShardConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val RESULTWRAPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModifyReplicationGroupShardConfigurationResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.Builder()
        .apply {
            trait(XmlSerialName("ModifyReplicationGroupShardConfigurationResponse"))
            field(RESULTWRAPPER_DESCRIPTOR)
        }
        .build()
    // the result struct must be the first field of the response wrapper
    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // A wrapper with no fields, or one that starts with another element, is rejected instead of
    // being read as a result.
    if (wrapper.findNextFieldIndex() != RESULTWRAPPER_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap ModifyReplicationGroupShardConfiguration response")
    }

    val REPLICATIONGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ReplicationGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("ModifyReplicationGroupShardConfigurationResult"))
        field(REPLICATIONGROUP_DESCRIPTOR)
    }
    // Reads the result element on the same deserializer until findNextFieldIndex returns null.
    // Unknown elements are skipped so extra fields do not fail parsing, and a repeated
    // ReplicationGroup overwrites the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REPLICATIONGROUP_DESCRIPTOR.index -> builder.replicationGroup = deserializeReplicationGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
