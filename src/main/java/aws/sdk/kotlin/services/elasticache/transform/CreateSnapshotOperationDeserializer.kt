/*
 * Turns a CreateSnapshot HTTP response into either a thrown typed exception or a filled response
 * builder. The error path reads the body once and rebuilds the response and call around those
 * buffered bytes. It then parses the error code and hands the rebuilt call to the fault
 * deserializer chosen by that code. The success path expects a CreateSnapshotResponse element
 * wrapping CreateSnapshotResult, and copies its Snapshot child into the builder.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CreateSnapshotResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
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

internal suspend fun throwCreateSnapshotError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read here, so each later deserializer is given wrappedCall, which carries
    // the buffered payload, rather than the original call.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null body or any parse failure becomes an ElastiCacheException whose cause is the failure,
    // with metadata attached but no error details; so this path also ends in a service exception.
    val errorDetails = try {
        payload?.let { parseRestXmlErrorResponse(it) }
            ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val wrapped = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(wrapped, wrappedResponse, null)
        throw wrapped
    }

    // Codes are matched as exact strings; for example "CacheClusterNotFound" selects the
    // CacheClusterNotFoundFault deserializer, while any unlisted code falls back to a generic
    // ElastiCacheException with the parsed message.
    val ex = when (errorDetails.code) {
        "SnapshotAlreadyExistsFault" -> SnapshotAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall)
        "CacheClusterNotFound" -> CacheClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "SnapshotFeatureNotSupportedFault" -> SnapshotFeatureNotSupportedFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "SnapshotQuotaExceededFault" -> SnapshotQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidCacheClusterState" -> InvalidCacheClusterStateFaultDeserializer().deserialize(context, wrappedCall)
        "ReplicationGroupNotFoundFault" -> ReplicationGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidReplicationGroupState" -> InvalidReplicationGroupStateFaultDeserializer().deserialize(context, wrappedCall)

        else -> ElastiCacheException(errorDetails.message)
    }

    // Metadata from the response and parsed details is attached to whichever exception was chosen
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The builder is changed in place; payload must be the whole success body.
 */
internal fun deserializeCreateSnapshotOperationBody(builder: CreateSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // document should start with root tag of operation's expected output name
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateSnapshotResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateSnapshotResponse"))
        field(resultDescriptor)
    }

    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // Only one field index is read: the first child must be CreateSnapshotResult or this throws,
    // and the deserializer is left inside it for the next deserializeStruct.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap CreateSnapshot response")
    }

    val SNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Snapshot"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("CreateSnapshotResult"))
        field(SNAPSHOT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads children until findNextFieldIndex returns null; unknown elements are skipped, and
        // if Snapshot repeats, the last one wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SNAPSHOT_DESCRIPTOR.index -> builder.snapshot = deserializeSnapshotDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
