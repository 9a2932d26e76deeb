/*
 * Converts a failed DeleteCacheSecurityGroup reply into a thrown exception. It buffers the body,
 * parses it as an XML error to get a code, and uses that code to choose a specific exception
 * deserializer or a generic ElastiCacheException. Metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteCacheSecurityGroupError(
    context: ExecutionContext,
    call: HttpCall
): Nothing {
    // Buffering the body lets the wrapped response serve the same bytes to the parser here and to
    // whichever per-code deserializer runs next.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An empty or unparsable body becomes a generic exception with response metadata but no parsed
    // error details.
    val errorDetails = try {
        parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
    } catch (ex: Exception) {
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // For example, the code CacheSecurityGroupNotFound selects its fault deserializer, while an
    // unlisted code keeps only the parsed message.
    val exception = when (errorDetails.code) {
            "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
            "CacheSecurityGroupNotFound" -> CacheSecurityGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
            "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
            "InvalidCacheSecurityGroupState" -> InvalidCacheSecurityGroupStateFaultDeserializer().deserialize(context, wrappedCall)
        // fallback case: generic exception with available details
        else -> ElastiCacheException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
