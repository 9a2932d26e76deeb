/*
 * Turns the HTTP response of an ElastiCache reserved-cache-node purchase into either a thrown
 * exception or a filled response builder. On the error path, the body is buffered and parsed as an
 * XML error. Its code then picks a specific exception deserializer, which reads the same buffered
 * bytes. On the success path, one XmlDeserializer cursor first steps into the outer response
 * element and then into the result element. Both steps must happen in that order, because each
 * read advances the same cursor.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.PurchaseReservedCacheNodesOfferingResponse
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

internal suspend fun throwPurchaseReservedCacheNodesOfferingError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once and buffered here, so the copied call below carries bytes that the
    // per-code deserializers and setAseErrorMetadata can read again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Either a null payload or any parse failure becomes a generic ElastiCacheException. It
        // carries the response metadata but null error details, because no code could be read.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Dispatches on the error code string; for example, "InvalidParameterValue" goes to its own
    // deserializer. An unrecognised code falls back to a plain ElastiCacheException holding only
    // the parsed message.
    val e = when (errorDetails.code) {
        "ReservedCacheNodeQuotaExceeded" -> ReservedCacheNodeQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "ReservedCacheNodesOfferingNotFound" -> ReservedCacheNodesOfferingNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "ReservedCacheNodeAlreadyExists" -> ReservedCacheNodeAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Response metadata and the parsed error details are attached to whichever exception was
    // chosen, so the caller can inspect them.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills only reservedCacheNode. The payload is expected to hold a response element wrapping a
 * single result element.
 */
internal fun  deserializePurchaseReservedCacheNodesOfferingOperationBody(builder: PurchaseReservedCacheNodesOfferingResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // the result is wrapped in a PurchaseReservedCacheNodesOfferingResult element inside the response envelope
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PurchaseReservedCacheNodesOfferingResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("PurchaseReservedCacheNodesOfferingResponse"))
        field(resultDescriptor)
    }

    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first field inside the wrapper must be the result element. Any other element, or none at
    // all (null), aborts before the result is read.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap PurchaseReservedCacheNodesOffering response")
    }

    val RESERVEDCACHENODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ReservedCacheNode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("PurchaseReservedCacheNodesOfferingResult"))
        field(RESERVEDCACHENODE_DESCRIPTOR)
    }

    // Reads fields until findNextFieldIndex returns null at the end of the struct. Unknown
    // elements are skipped, so extra fields do not fail the parse. The node is parsed through the
    // same deserializer, which moves the shared cursor past it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESERVEDCACHENODE_DESCRIPTOR.index -> builder.reservedCacheNode = deserializeReservedCacheNodeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
