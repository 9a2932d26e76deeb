/*
 * Turns a TestFailover HTTP response into either a thrown ElastiCacheException or a filled
 * TestFailoverResponse builder. On error, the body is read once and attached again to a copied
 * call, so the per-code deserializers can read it. The parsed XML error code then picks which
 * deserializer builds the exception, and error metadata is set before it is thrown. On success,
 * the body is unwrapped from its TestFailoverResponse envelope, and the ReplicationGroup inside
 * TestFailoverResult goes to deserializeReplicationGroupDocument.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.TestFailoverResponse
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

internal suspend fun throwTestFailoverError(context: ExecutionContext, call: HttpCall): Nothing {
    // readAll consumes the body stream, so the bytes are wrapped back into a response and a copied
    // call for every later reader.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An empty body makes checkNotNull throw here, and the catch below turns that into a
        // parse-failure ElastiCacheException.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        // No error details exist yet, so only the response is passed as metadata.
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Any code not listed falls back to a generic ElastiCacheException that carries only the
    // parsed message.
    val e: ElastiCacheException = when (errorDetails.code) {
        "NodeGroupNotFoundFault" -> NodeGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "APICallRateForCustomerExceeded" -> ApiCallRateForCustomerExceededFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidKMSKeyFault" -> InvalidKmsKeyFaultDeserializer().deserialize(context, wrappedCall)
        "TestFailoverNotAvailableFault" -> TestFailoverNotAvailableFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidCacheClusterState" -> InvalidCacheClusterStateFaultDeserializer().deserialize(context, wrappedCall)
        "ReplicationGroupNotFoundFault" -> ReplicationGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidReplicationGroupState" -> InvalidReplicationGroupStateFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }

    // Metadata is set after the when, so it applies to every branch, including the fallback.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeTestFailoverOperationBody(builder: TestFailoverResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val TESTFAILOVERRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TestFailoverResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("TestFailoverResponse"))
        field(TESTFAILOVERRESULT_DESCRIPTOR)
    }

    // the first element inside the response envelope must be the result element
    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // A null index means the envelope had no elements, and that fails here too.
    if (wrapper.findNextFieldIndex() != TESTFAILOVERRESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap TestFailover response")
    }

    val REPLICATIONGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ReplicationGroup"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("TestFailoverResult"))
        field(REPLICATIONGROUP_DESCRIPTOR)
    }

    // The same deserializer reads on from inside the envelope, so this struct starts at the
    // TestFailoverResult element.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If ReplicationGroup appears more than once, the last one read wins.
                REPLICATIONGROUP_DESCRIPTOR.index -> builder.replicationGroup = deserializeReplicationGroupDocument(deserializer)
                // Reading stops when no fields remain; unknown elements are skipped by the else
                // branch rather than failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
