/*
 * Turns the HTTP response of the batch stop update action call into either a
 * BatchStopUpdateActionResponse or a thrown exception. deserialize checks the status first and
 * sends failures to throwBatchStopUpdateActionError, which parses the XML error, picks an
 * exception by its code and attaches metadata. On success the whole body is read into bytes and
 * handed to deserializeBatchStopUpdateActionOperationBody, which unwraps the outer Response and
 * Result elements and fills the builder's two lists.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.BatchStopUpdateActionResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.ProcessedUpdateAction
import aws.sdk.kotlin.services.elasticache.model.UnprocessedUpdateAction
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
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

class BatchStopUpdateActionOperationDeserializer : HttpDeserialize<BatchStopUpdateActionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): BatchStopUpdateActionResponse {
        // throwBatchStopUpdateActionError returns Nothing, so the steps below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) { throwBatchStopUpdateActionError(context, call) }
        val builder = BatchStopUpdateActionResponse.Builder()
        // A successful response whose body reads as null fails here with an
        // IllegalArgumentException instead of producing an empty response.
        val payload = requireNotNull(call.response.body.readAll(), { "expect response body" })
        deserializeBatchStopUpdateActionOperationBody(builder, payload)
        return builder.build()
    }
}

/**
 * The body is read once into bytes and the response is rebuilt around them with withPayload, so
 * the typed error deserializers below get a call whose body still holds that payload.
 */
private suspend fun throwBatchStopUpdateActionError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Any parse failure, including a null payload rejected by checkNotNull, becomes an
    // ElastiCacheException that keeps the cause and carries metadata with no parsed error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Only the two listed codes get their own deserializers, which read from wrappedCall; any
    // other code yields a generic ElastiCacheException carrying just the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceUpdateNotFoundFault" -> ServiceUpdateNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so typed and generic exceptions alike carry
    // the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

/**
 * Reads the XML body in two stages on one deserializer: first the outer envelope, then the result
 * struct nested in it.
 */
private fun deserializeBatchStopUpdateActionOperationBody(builder: BatchStopUpdateActionResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // the result struct is nested inside a BatchStopUpdateActionResponse envelope
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("BatchStopUpdateActionResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("BatchStopUpdateActionResponse"))
        field(resultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first field found inside the envelope must be the result element; a body without that
    // nesting stops here with a DeserializationException.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap BatchStopUpdateAction response")
    }

    // Each list descriptor names the list's own element and, through XmlCollectionName, the
    // element wrapping each member.
    val PROCESSEDUPDATEACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ProcessedUpdateActions"), XmlCollectionName("ProcessedUpdateAction"))
    val UNPROCESSEDUPDATEACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UnprocessedUpdateActions"), XmlCollectionName("UnprocessedUpdateAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
                trait(XmlSerialName("BatchStopUpdateActionResult"))
        field(PROCESSEDUPDATEACTIONS_DESCRIPTOR)
        field(UNPROCESSEDUPDATEACTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                        // Fields are read until findNextFieldIndex returns null; unknown fields go
                        // to skipValue, so extra elements in the result do not break parsing.
                        loop@while (true) {
                        when (findNextFieldIndex()) {
                    PROCESSEDUPDATEACTIONS_DESCRIPTOR.index -> builder.processedUpdateActions =
                        deserializer.deserializeList(PROCESSEDUPDATEACTIONS_DESCRIPTOR) {
                            val col0 = mutableListOf<ProcessedUpdateAction>()
                            while (hasNextElement()) {
                                // Members with no value are consumed with deserializeNull and
                                // dropped, so a list of three entries where one is empty yields
                                // two items and never holds nulls.
                                val el0 = if (nextHasValue()) { deserializeProcessedUpdateActionDocument(deserializer) } else { deserializeNull(); continue }
                                col0.add(el0)
                            }
                            col0
                        }
                            UNPROCESSEDUPDATEACTIONS_DESCRIPTOR.index -> builder.unprocessedUpdateActions =
                                deserializer.deserializeList(UNPROCESSEDUPDATEACTIONS_DESCRIPTOR) {
                                    val col0 = mutableListOf<UnprocessedUpdateAction>()
                                    while (hasNextElement()) {
                                        val el0 = if (nextHasValue()) { deserializeUnprocessedUpdateActionDocument(deserializer) } else { deserializeNull(); continue }
                                        col0.add(el0)
                                    }
                                    col0
                                }
            null -> break@loop
            else -> skipValue()
            }
            }
            }
}
