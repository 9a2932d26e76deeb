/*
 * Turns ModifyCacheParameterGroup HTTP responses into results: error responses become thrown
 * ElastiCacheException instances, and success bodies fill a response builder. The error path reads
 * the whole body once and rebuilds the call around those bytes, so the chosen fault deserializer
 * can read the body again. It then attaches error metadata before throwing. The success path first
 * unwraps the outer response element, then reads fields from the nested result element into the
 * builder.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.ModifyCacheParameterGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwModifyCacheParameterGroupError(context: ExecutionContext, call: HttpCall): Nothing {
    val errorDetails: ErrorDetails
    val payload = call.response.body.readAll()
    // The body stream has just been consumed by readAll, so the response and call are rebuilt
    // around the buffered bytes for any later reader.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    try {
        // A null payload makes checkNotNull throw IllegalStateException, which the catch below
        // turns into an ElastiCacheException like any other parse failure.
        errorDetails = parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
    } catch (ex: Exception) {
        throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex).also {
            // Error details are passed as null because parsing failed before any were available.
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Unrecognised error codes map to null and fall through to a generic exception below.
    val deserializer = when (errorDetails.code) {
        "CacheParameterGroupNotFound" -> CacheParameterGroupNotFoundFaultDeserializer()
        "InvalidCacheParameterGroupState" -> InvalidCacheParameterGroupStateFaultDeserializer()
        "InvalidGlobalReplicationGroupState" -> InvalidGlobalReplicationGroupStateFaultDeserializer()
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer()
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer()

        else -> null
    }

    // A typed fault is used when one matched; otherwise a plain ElastiCacheException is built from
    // the parsed message.
    val exception = deserializer?.deserialize(context, wrappedCall) as ElastiCacheException? ?: ElastiCacheException(
        errorDetails.message,
    )
    // Metadata is attached to both the typed and the generic exception.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeModifyCacheParameterGroupOperationBody(builder: ModifyCacheParameterGroupResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The result element is wrapped in a ModifyCacheParameterGroupResponse element
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModifyCacheParameterGroupResult"))
    val responseBodyDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifyCacheParameterGroupResponse"))
        field(resultDescriptor)
    }

    val payloadCursor = deserializer.deserializeStruct(responseBodyDescriptor)
    // The first field inside the wrapper must be the result element; anything else, including an
    // empty wrapper, aborts deserialization.
    if (payloadCursor.findNextFieldIndex() != resultDescriptor.index) throw DeserializationException("failed to unwrap ModifyCacheParameterGroup response")

    val cacheParameterGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheParameterGroupName"))

    // This runs on the same deserializer, so it continues into the result element that the cursor
    // above just located.
    val cursor = deserializer.deserializeStruct(
        SdkObjectDescriptor.build {
            trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
            trait(XmlSerialName("ModifyCacheParameterGroupResult"))
            field(cacheParameterGroupNameDescriptor)
        }

    )
    // Fields are read until the cursor reports none left; unknown fields are skipped so that extra
    // elements do not break parsing.
    loop@while (true) {
        when (cursor.findNextFieldIndex()) {
            // If the name element repeats, the last value read overwrites earlier ones.
            cacheParameterGroupNameDescriptor.index -> builder.cacheParameterGroupName = cursor.deserializeString()

            null -> break@loop
            else -> cursor.skipValue()
        }
    }
}
