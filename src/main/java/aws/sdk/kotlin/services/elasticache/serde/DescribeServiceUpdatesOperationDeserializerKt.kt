/*
 * Parses DescribeServiceUpdates responses from the raw XML payload. On the error path,
 * throwDescribeServiceUpdatesError first reads the error code and message, then lets a
 * deserializer chosen by that code build the exception. On the success path,
 * deserializeDescribeServiceUpdatesOperationBody unwraps the awsQuery result element and copies
 * its child tags into a response builder.
 */
@file:JvmName("DescribeServiceUpdatesOperationDeserializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeServiceUpdatesResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeServiceUpdatesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response, so the body bytes travel with the call
    // handed to each error deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails here and falls into the catch below, which yields the generic
        // parse-failure exception.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // When parsing fails there are no error details, so the metadata is set with null.
        throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Unrecognised codes fall back to a plain ElastiCacheException with the parsed message. For
    // example, the code "Throttling" gives this generic type.
    val ex = when (errorDetails.code) {
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUpdateNotFoundFault" -> ServiceUpdateNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Metadata is set on every exception from this path, whether typed or generic, using the
    // parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeServiceUpdatesOperationBody(builder: DescribeServiceUpdatesResponse.Builder, payload: ByteArray) {
    val root = payload.xmlTagReader()
    // Child tags are read from the wrapper returned for the operation name, not from the root.
    val wrapper = root.unwrapAwsQueryResponse("DescribeServiceUpdates")
    
    while (true) {
        // A null tag ends the loop, and tag names other than Marker and ServiceUpdates are
        // ignored.
        val tag = wrapper.nextTag() ?: break
        when (tag.tagName) {
            "Marker" -> builder.marker = tag.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ServiceUpdates" -> builder.serviceUpdates = deserializeServiceUpdateListShape(tag)
        }
        // drop is called for every tag, matched or not, so the reader moves past the tag's content
        // before the next nextTag.
        tag.drop()
    }
}
