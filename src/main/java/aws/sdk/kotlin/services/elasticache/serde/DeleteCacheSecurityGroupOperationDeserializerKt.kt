/*
 * Converts a failed DeleteCacheSecurityGroup reply into a thrown exception. The payload is
 * attached to the response and parsed as an XML error body. The error code then picks a typed
 * fault deserializer, and every thrown error carries metadata from the wrapped response and the
 * parsed details. Unmatched codes fall back to a plain ElastiCacheException with the parsed
 * message.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteCacheSecurityGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call carry the raw payload, so the fault deserializers and the
    // error metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload throws here and is caught below, so an empty reply also becomes a
        // parse-failure exception with null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Every branch throws, which keeps the Nothing return type true on all paths.
    when (errorDetails.code) {
        "CacheSecurityGroupNotFound" -> {
            val err = CacheSecurityGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InvalidCacheSecurityGroupState" -> {
            val err = InvalidCacheSecurityGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InvalidParameterCombination" -> {
            val err = InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InvalidParameterValue" -> {
            val err = InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            val err = ElastiCacheException(errorDetails.message)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }
}
