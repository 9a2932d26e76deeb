/*
 * Reads a DescribeEvents HTTP response into either a thrown exception or the response builder.
 * throwDescribeEventsError parses the XML error, chooses an exception by code and attaches
 * response metadata before throwing. deserializeDescribeEventsOperationBody walks child tags under
 * the unwrapped DescribeEvents body, reading the Events list and the Marker text.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeEventsResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload is null or cannot be parsed, the result is a generic ElastiCacheException
    // wrapping the cause, with no error details in its metadata.
    val errorDetails = try {
        when (payload) {
            null -> error("unable to parse error from empty response")
            else -> payload.parseRestXmlErrorResponse()
        }
    } catch (ex: Exception) {
        val e = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw e
    }

    // InvalidParameterCombination and InvalidParameterValue get their own exception types; every
    // other code yields ElastiCacheException with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload) 
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload) 
        else -> ElastiCacheException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

// FIXME - this doesn't include unknown members
internal fun deserializeDescribeEventsOperationBody(builder: DescribeEventsResponse.Builder, payload: ByteArray) {
    val reader = payload.xmlTagReader()
        val unwrapped = reader.unwrapAwsQueryResponse("DescribeEvents")
        while (true) {
            // A null from nextTag ends the loop; only Events and Marker change the builder.
            val curr = unwrapped.nextTag() ?: break

            when (curr.tagName) {
                "Events" -> { builder.events = deserializeEventListShape(curr) }
                "Marker" -> { builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) } }
                
            }
            // Dropping the tag after handling lets the following nextTag continue past it.
            curr.drop()
        }
    
}
