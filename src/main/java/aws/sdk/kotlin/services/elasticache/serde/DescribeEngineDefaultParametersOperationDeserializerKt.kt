/*
 * Reads a DescribeEngineDefaultParameters HTTP response, either throwing a typed exception or
 * filling the response builder. throwDescribeEngineDefaultParametersError parses the XML error
 * body, picks an exception by its code, attaches metadata from the response and error details,
 * then throws. deserializeDescribeEngineDefaultParametersOperationBody walks the child tags under
 * the operation's unwrapped body and stores the EngineDefaults tag on the builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeEngineDefaultParametersResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeEngineDefaultParametersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response, and the copied call is what the specific
    // error deserializers below receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload or any parse failure becomes one generic ElastiCacheException with the cause,
    // with metadata taken from the response alone because no error details exist.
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

    // Only these two codes get dedicated exception types; any other code falls back to
    // ElastiCacheException with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload) 
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload) 
        else -> ElastiCacheException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

// FIXME - this doesn't include unknown members
internal fun deserializeDescribeEngineDefaultParametersOperationBody(builder: DescribeEngineDefaultParametersResponse.Builder, payload: ByteArray) {
    val reader = payload.xmlTagReader()
        val unwrapped = reader.unwrapAwsQueryResponse("DescribeEngineDefaultParameters")
        while (true) {
            // The loop ends when nextTag returns null; tags other than EngineDefaults are read
            // past without effect.
            val curr = unwrapped.nextTag() ?: break

            when (curr.tagName) {
                "EngineDefaults" -> { builder.engineDefaults = deserializeEngineDefaultsDocument(curr) }
                
            }
            // Each tag is dropped after handling so the next nextTag call moves on from it.
            curr.drop()
        }
    
}
