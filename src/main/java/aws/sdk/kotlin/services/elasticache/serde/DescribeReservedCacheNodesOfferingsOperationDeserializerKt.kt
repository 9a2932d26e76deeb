/*
 * Turns a DescribeReservedCacheNodesOfferings HTTP reply into either a thrown exception or a
 * filled response builder. The error function parses the XML error body, picks a fault
 * deserializer from the error code, and throws what that deserializer returns with error metadata
 * attached. The body function walks the child tags of the unwrapped query response and copies
 * Marker and ReservedCacheNodesOfferings into the builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeReservedCacheNodesOfferingsResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeReservedCacheNodesOfferingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy carries the raw payload on its response, so every exception thrown below gets its
    // metadata from the same response object.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        // A null payload fails here, so the catch below handles it like any other parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        // The error details are null because parsing never produced any.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    val deserializer = when (errorDetails.code) {
        "ReservedCacheNodesOfferingNotFound" -> ReservedCacheNodesOfferingNotFoundFaultDeserializer()
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer()
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer()
        else -> {
            // Any code other than the three listed becomes a generic ElastiCacheException that
            // carries the server's message.
            val ex = ElastiCacheException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
            throw ex
        }
    }
    // The fault is built from the same payload, then tagged with the response and the parsed
    // details before it is thrown.
    throw deserializer.deserialize(context, wrappedCall, payload).apply {
        setAseErrorMetadata(this, wrappedCall.response, errorDetails)
    }
}

internal fun deserializeDescribeReservedCacheNodesOfferingsOperationBody(builder: DescribeReservedCacheNodesOfferingsResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "DescribeReservedCacheNodesOfferings")

    loop@ while (true) {
        val curr = unwrapped.nextTag() ?: break@loop
        when (curr.tagName) {
            "Marker" -> {
                builder.marker = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it)
                }
            }
            "ReservedCacheNodesOfferings" -> {
                builder.reservedCacheNodesOfferings = deserializeReservedCacheNodesOfferingListShape(curr)
            }
        }
        // Skips the rest of the child, so unknown tags are ignored and the next nextTag() reads
        // the following sibling.
        curr.drop()
    }
}
