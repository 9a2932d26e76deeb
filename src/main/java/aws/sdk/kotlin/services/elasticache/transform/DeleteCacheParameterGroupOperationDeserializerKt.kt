/*
 * Converts a failed HTTP response into a thrown exception. The body is read once and wrapped back
 * into a copied call so the typed deserializers can read it again. It is then parsed for an error
 * code and message and mapped to a specific exception type, with error metadata attached before
 * throwing.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteCacheParameterGroupError(context: ExecutionContext, call: HttpCall): Nothing {
    // readAll consumes the body stream, which is why the typed deserializers receive the copied
    // call holding the buffered payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload raises through error() inside the try, so an empty body ends in the same
        // generic parse-failure exception as malformed XML.
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val e = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        
        // No parsed error details exist at this point, so only the response is attached.
        e.setAseErrorMetadata(wrappedResponse, null)

        throw e
    }

    // Codes not listed fall back to a generic exception that carries only the parsed message.
    val e: ElastiCacheException = when(errorDetails.code) {
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "CacheParameterGroupNotFound" -> CacheParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidCacheParameterGroupState" -> InvalidCacheParameterGroupStateFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw e
}
