/*
 * Turns a DeleteSnapshot HTTP reply into either a thrown ElastiCacheException or values on a
 * DeleteSnapshotResponse builder. On failure, the body is read into memory once and parsed for an
 * error code. That code picks a specific exception deserializer, which reads from a copy of the
 * call holding the in-memory bytes, and metadata is attached before the throw. On success, the XML
 * must hold a DeleteSnapshotResult element inside the DeleteSnapshotResponse wrapper, and that
 * result's Snapshot field is then read into the builder.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DeleteSnapshotResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Never returns: every path ends by throwing, either a parse failure or the mapped service error.
 */
internal suspend fun throwDeleteSnapshotError(context: ExecutionContext, call: HttpCall): Nothing {
    val errorDetails: ErrorDetails
    val responseBytes = call.response.body.readAll()
    // The body has been read into responseBytes, so the response is rebuilt around those bytes,
    // and the per-code deserializers below get this copy rather than the original call.
    val wrappedResponse = call.response.withPayload(responseBytes)
    val wrappedCall = call.copy(response = wrappedResponse)

    errorDetails = try {
        checkNotNull(responseBytes) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(responseBytes)
    } catch (ex: Exception) {
        // An empty or unparsable body still yields an ElastiCacheException carrying response
        // metadata, with the parse failure as its cause and no error details.
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Codes are matched as exact strings: for example, "SnapshotNotFoundFault" builds that fault
    // from the in-memory body, while an unlisted code falls back to a plain exception with only
    // the parsed message.
    val err: ElastiCacheException = when (errorDetails.code) {
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "SnapshotNotFoundFault" -> SnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidSnapshotState" -> InvalidSnapshotStateFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeDeleteSnapshotOperationBody(builder: DeleteSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val DELETESNAPSHOTRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DeleteSnapshotResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DeleteSnapshotResponse"))
        field(DELETESNAPSHOTRESULT_DESCRIPTOR)
    }
    // The result struct must be the first element inside the response wrapper
    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    val fieldIndex = wrapper.findNextFieldIndex()
    // Any other first element, or none at all, means the wrapper is malformed, so decoding stops
    // before the builder is touched.
    if (fieldIndex == null || fieldIndex != DELETESNAPSHOTRESULT_DESCRIPTOR.index) throw DeserializationException("failed to unwrap DeleteSnapshot response")
    val SNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Snapshot"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("DeleteSnapshotResult"))
        field(SNAPSHOT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SNAPSHOT_DESCRIPTOR.index -> builder.snapshot = deserializeSnapshotDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
