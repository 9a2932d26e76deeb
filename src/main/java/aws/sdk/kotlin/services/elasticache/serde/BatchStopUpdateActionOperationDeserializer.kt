/*
 * Turns a BatchStopUpdateAction HTTP response into a BatchStopUpdateActionResponse, following the
 * same steps as the apply deserializer. A non-success status goes to
 * throwBatchStopUpdateActionError, which always throws. A success status has its XML result read
 * into a builder, and a null payload leaves every field unset.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.BatchStopUpdateActionResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class BatchStopUpdateActionOperationDeserializer : HttpDeserializer.NonStreaming<BatchStopUpdateActionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchStopUpdateActionResponse {
        // Because the error path returns Nothing, reaching the builder means the status was a
        // success.
        if (!call.response.status.isSuccess()) throwBatchStopUpdateActionError(context, call, payload)

        val builder = BatchStopUpdateActionResponse.Builder()
        if (payload != null) deserializeBatchStopUpdateActionOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwBatchStopUpdateActionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the already read bytes back into the response, so the modeled error deserializers can
    // parse the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        val payload = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Covers both a null payload and an unparseable body; since there are no error details,
        // null is passed in their place.
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val ex = when (errorDetails.code) {
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUpdateNotFoundFault" -> ServiceUpdateNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Applied to every thrown error, modeled or generic, together with the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeBatchStopUpdateActionOperationBody(builder: BatchStopUpdateActionResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(reader, "BatchStopUpdateAction")
    do {
        val tag = unwrapped.nextTag() ?: break
        // Only these two list tags are read, and a repeated tag overwrites the list set earlier.
        when (tag.tagName) {
            "ProcessedUpdateActions" -> builder.processedUpdateActions = deserializeProcessedUpdateActionListShape(tag)
            "UnprocessedUpdateActions" -> builder.unprocessedUpdateActions = deserializeUnprocessedUpdateActionListShape(tag)
        }

        // Drops the remainder of each tag, so the loop advances to the next sibling.
        tag.drop()
    } while (true)
}
