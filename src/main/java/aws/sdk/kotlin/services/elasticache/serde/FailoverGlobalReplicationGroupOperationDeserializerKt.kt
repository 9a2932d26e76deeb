/*
 * Parses the reply of FailoverGlobalReplicationGroup. The error function turns an XML error body
 * into one of four specific exceptions chosen by error code, or into a general
 * ElastiCacheException for any other or missing code; it always throws. The body function unwraps
 * the query response element named after the operation and reads its GlobalReplicationGroup child
 * into the builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.FailoverGlobalReplicationGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwFailoverGlobalReplicationGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The deserializers and metadata setters below receive this copied call, which carries the
    // payload bytes on its response.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        // A null payload and XML that fails to parse both land in the catch. Each produces an
        // ElastiCacheException with the failure as its cause and metadata set from the response
        // alone, without details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)

        setAseErrorMetadata(e, wrappedCall.response, null)

        throw e
    }
    val errorCode = errorDetails.code

    if (errorCode != null) {
        when (errorCode) {
            "GlobalReplicationGroupNotFoundFault" -> {
                val parsedErrorBody = GlobalReplicationGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
                parsedErrorBody.also { exception ->
                    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                    throw exception
                }
            }
            "InvalidGlobalReplicationGroupState" -> {
                // The matched code is "InvalidGlobalReplicationGroupState", with no Fault suffix,
                // while the deserializer used is the StateFault one; this branch is taken only on
                // that exact string.
                val parsedErrorBody = InvalidGlobalReplicationGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
                parsedErrorBody.also { exception ->
                    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                    throw exception
                }
            }
            "InvalidParameterCombination" -> {
                val parsedErrorBody = InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                parsedErrorBody.also { exception ->
                    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                    throw exception
                }
            }
            "InvalidParameterValue" -> {
                val parsedErrorBody = InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
                parsedErrorBody.also { exception ->
                    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                    throw exception
                }
            }
        }
    }
    // Reached for a null code or for any code outside the four branches. For example,
    // "InvalidParameterCombination" never gets here, but "OtherFault" does; the message comes from
    // the parsed details.
    val ex = ElastiCacheException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeFailoverGlobalReplicationGroupOperationBody(builder: FailoverGlobalReplicationGroupResponse.Builder, payload: ByteArray) {
    val rootDecoder = xmlTagReader(payload)
    val wrapperDecoder = unwrapAwsQueryResponse(rootDecoder, "FailoverGlobalReplicationGroup")

    while (true) {
        val tag = wrapperDecoder.nextTag() ?: break
        // Only GlobalReplicationGroup is read, and its tag goes to
        // deserializeGlobalReplicationGroupDocument; other child names match no branch.
        when (tag.tagName) {
            "GlobalReplicationGroup" -> builder.globalReplicationGroup = deserializeGlobalReplicationGroupDocument(tag)
        }
        // drop runs for each child tag before the next one is requested, matched or not.
        tag.drop()
    }
}
