/*
 * Holds the two parsing halves for the ExportServerlessCacheSnapshot reply. The error function
 * reads the XML error body once to get a code, maps that code to a specific exception
 * deserializer, and otherwise falls back to a general ElastiCacheException; it never returns. The
 * body function unwraps the query response element named after the operation. It copies the
 * ServerlessCacheSnapshot child into the builder and ignores any other child.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.ExportServerlessCacheSnapshotResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwExportServerlessCacheSnapshotError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copied response and call, and the per-code deserializers
    // and metadata setters below receive these in place of the originals.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        // A null payload throws here. Like any parse failure, it is caught below, so both cases
        // end as one ElastiCacheException whose cause holds the original error and whose metadata
        // is set without error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)

        setAseErrorMetadata(e, wrappedCall.response, null)

        throw e
    }
    val errorCode = errorDetails.code

    // A null code, or one matching none of the four branches, skips the when and drops to the
    // general exception built from the parsed message; for example, a code such as "OtherFault"
    // ends at the ElastiCacheException below.
    if (errorCode != null) {
        when (errorCode) {
            "ServiceLinkedRoleNotFoundFault" -> {
                val parsedErrorBody = ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
                // Each branch builds the exception from the same wrapped call, stamps it with the
                // response and parsed details, then throws, so no branch falls through to the
                // generic path.
                parsedErrorBody.also { exception ->
                    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                    throw exception
                }
            }
            "InvalidServerlessCacheSnapshotStateFault" -> {
                val parsedErrorBody = InvalidServerlessCacheSnapshotStateFaultDeserializer().deserialize(context, wrappedCall, payload)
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
            "ServerlessCacheSnapshotNotFoundFault" -> {
                val parsedErrorBody = ServerlessCacheSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
                parsedErrorBody.also { exception ->
                    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                    throw exception
                }
            }
        }
    }
    val ex = ElastiCacheException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeExportServerlessCacheSnapshotOperationBody(builder: ExportServerlessCacheSnapshotResponse.Builder, payload: ByteArray) {
    val rootDecoder = xmlTagReader(payload)
    val wrapperDecoder = unwrapAwsQueryResponse(rootDecoder, "ExportServerlessCacheSnapshot")

    while (true) {
        // nextTag returns null once the wrapper has no more children, which ends the loop.
        val tag = wrapperDecoder.nextTag() ?: break
        when (tag.tagName) {
            "ServerlessCacheSnapshot" -> builder.serverlessCacheSnapshot = tag.deserializeServerlessCacheSnapshotDocument()
        }
        // drop runs for every tag, matched or not, before the next one is read, so unknown
        // elements are passed over.
        tag.drop()
    }
}
