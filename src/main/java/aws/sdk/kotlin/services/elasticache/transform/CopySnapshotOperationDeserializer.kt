/*
 * Turns a CopySnapshot HTTP response into either a thrown exception or a filled response builder.
 * On the error path the body is read once and its code parsed, then the matching fault
 * deserializer is chosen. Error metadata is attached before the exception is thrown. On the
 * success path the XML is walked in order: the CopySnapshotResponse wrapper is entered, its first
 * field must be CopySnapshotResult, and the Snapshot element inside it is read into the builder.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CopySnapshotResponse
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

internal suspend fun throwCopySnapshotError(context: ExecutionContext, call: HttpCall): Nothing {
    // The bytes are read once and put back into a copy of the response and call, so each fault
    // deserializer below can read the same payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // A null body fails here and is caught below, like malformed XML, so both become an
        // ElastiCacheException.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // No code could be parsed at this point, so metadata is set from the response alone, with
        // null error details.
        throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The parsed error code picks the deserializer. A code not listed here falls to a generic
    // ElastiCacheException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "SnapshotAlreadyExistsFault" -> SnapshotAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "SnapshotQuotaExceededFault" -> SnapshotQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "SnapshotNotFoundFault" -> SnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidSnapshotState" -> InvalidSnapshotStateFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Metadata is set on every branch, including the generic fallback, before the exception leaves
    // this function.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder from a successful response body, which must hold the CopySnapshotResponse
 * wrapper around a CopySnapshotResult.
 */
internal fun deserializeCopySnapshotOperationBody(builder: CopySnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CopySnapshotResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("CopySnapshotResponse"))

        field(resultDescriptor)
    }

    // the result struct is wrapped in a response element that must be entered first
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    val fieldIndex = wrapper.findNextFieldIndex()
    // A wrapper with no fields, or whose first field is not CopySnapshotResult, is rejected before
    // any snapshot data is read.
    if (fieldIndex == null || fieldIndex != resultDescriptor.index) throw DeserializationException("failed to unwrap CopySnapshot response")

    val snapshotDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Snapshot"))
    val descriptor = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("CopySnapshotResult"))

        field(snapshotDescriptor)
    }

    // Fields are read until none remain. Unknown elements are skipped rather than failing, and a
    // repeated Snapshot element overwrites the earlier one.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                snapshotDescriptor.index -> builder.snapshot = deserializeSnapshotDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
