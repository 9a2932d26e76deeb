/*
 * Handles both outcomes of a ResetCacheParameterGroup call. On error, the body is read once and
 * re-wrapped into a copied call. The error code and message are parsed, and the code selects a
 * dedicated fault deserializer or falls back to a generic ElastiCacheException; the result gets
 * error metadata and is thrown. On success, the outer response element is unwrapped and only
 * CacheParameterGroupName is read from the result element.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.ResetCacheParameterGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwResetCacheParameterGroupError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body was consumed by readAll, so the response and call are rebuilt around the saved
    // payload, letting the per-code deserializers read it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws here and is caught below. An empty body therefore ends as an
        // ElastiCacheException whose cause holds this message.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        // Parsing failed, so only response metadata is attached, with no error details.
        err.setAseErrorMetadata(wrappedResponse, errorDetails = null)
        throw err
    }
    // For example, code CacheParameterGroupNotFound is passed to its own deserializer with the
    // wrapped call. An unrecognised code yields a generic exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidGlobalReplicationGroupState" -> InvalidGlobalReplicationGroupStateFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "CacheParameterGroupNotFound" -> CacheParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidCacheParameterGroupState" -> InvalidCacheParameterGroupStateFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Both the specific and the generic exceptions receive the same metadata before being thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeResetCacheParameterGroupOperationBody(
    builder: ResetCacheParameterGroupResponse.Builder,
    payload: ByteArray
) {
    val deserializer = XmlDeserializer(payload)
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ResetCacheParameterGroupResult"))
    val descriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResetCacheParameterGroupResponse"))
        field(resultDescriptor)
    }
    // The result element is wrapped inside the response element
    val wrapper = deserializer.deserializeStruct(descriptor)
    // The first child must be the result element. An empty response element gives a null index and
    // also fails here.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap ResetCacheParameterGroup response")
    }

    val cacheParameterGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheParameterGroupName"))
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("ResetCacheParameterGroupResult"))
        field(cacheParameterGroupNameDescriptor)
    }
    // Continues on the same deserializer after the wrapper has entered the result element. Unknown
    // children are skipped, and the loop ends at null.
    deserializer.deserializeStruct(objectDescriptor) {
            while (true) {
                when (findNextFieldIndex()) {
                    cacheParameterGroupNameDescriptor.index -> builder.cacheParameterGroupName = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
}
