/*
 * Turns a DescribeCacheSecurityGroups HTTP response into either a thrown exception or values on a
 * response builder. On error, the body is read once into memory and the call is rebuilt around
 * that buffered payload. This lets the error code be parsed first and the matching deserializer
 * read the same bytes again. On success, the XML is unwrapped from its outer response element and
 * then read field by field into the security group list and the marker.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroup
import aws.sdk.kotlin.services.elasticache.model.DescribeCacheSecurityGroupsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwDescribeCacheSecurityGroupsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full here because a stream can be consumed only once, and both the code
    // parsing below and the matched deserializer need the bytes.
    val callPayload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(callPayload)
    // The copied call carries the buffered response, so each specific deserializer reads the same
    // payload rather than the drained original body.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        when (callPayload) {
            // A null payload cannot yield an error code; error() throws IllegalStateException,
            // which the catch below turns into a generic service exception.
            null -> error("unable to parse error from empty response")
            else -> parseRestXmlErrorResponse(callPayload)
        }
    } catch (ex: Exception) {
        // Any parse failure becomes a generic ElastiCacheException that keeps the original cause
        // and gets response metadata but no error details, since none were parsed.
        throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Known codes map to their modeled exception types; any other code falls back to a generic
    // exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "CacheSecurityGroupNotFound" -> CacheSecurityGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Metadata is attached whichever branch built the exception, so callers see the response and
    // the parsed details for every error type.
    throw ex.also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
}

/**
 * Only fields present in the XML are assigned; absent ones keep whatever value the builder already
 * holds.
 */
internal fun deserializeDescribeCacheSecurityGroupsOperationBody(builder: DescribeCacheSecurityGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    val DESCRIBECACHESECURITYGROUPSRESULT_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        XmlSerialName("DescribeCacheSecurityGroupsResult")
    )
    val OBJ_WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeCacheSecurityGroupsResponse"))
        field(DESCRIBECACHESECURITYGROUPSRESULT_DESCRIPTOR)
    }
    // the response element must open with the result element
    val wrapper = deserializer.deserializeStruct(OBJ_WRAPPER_DESCRIPTOR)
    // If the first child is anything but the result element, parsing stops here rather than
    // reading fields from the wrong level of the document.
    if (wrapper.findNextFieldIndex() != DESCRIBECACHESECURITYGROUPSRESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap DescribeCacheSecurityGroups response")
    }

    val CACHESECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        XmlSerialName("CacheSecurityGroups"),
        XmlCollectionName("CacheSecurityGroup")
    )
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        XmlSerialName("Marker")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("DescribeCacheSecurityGroupsResult"))
        field(CACHESECURITYGROUPS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the close of the result element;
        // unknown elements are skipped so extra fields do not fail the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CACHESECURITYGROUPS_DESCRIPTOR.index -> builder.cacheSecurityGroups =
                    deserializer.deserializeList(CACHESECURITYGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<CacheSecurityGroup>()
                        while (hasNextElement()) {
                            // An element with no value is consumed and dropped, so three entries
                            // with one empty yield a list of two groups.
                            val el0 = if (nextHasValue()) { deserializeCacheSecurityGroupDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A repeated Marker element overwrites the earlier value, so the last one wins.
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
