/*
 * Turns raw HTTP responses from the create-cache-security-group call into either a thrown
 * exception or a filled response builder. On the error path the body is read into memory, an XML
 * error is parsed from it, and its code selects a typed fault deserializer, which reads the same
 * bytes again through a rewrapped call. On the success path the XML is read in two stages: first
 * the outer CreateCacheSecurityGroupResponse element is checked to contain the result element,
 * then that result's CacheSecurityGroup child is deserialized into the builder.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CreateCacheSecurityGroupResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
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

internal suspend fun throwCreateCacheSecurityGroupError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    // The body is read into memory once and put back on a copied call, so that the fault
    // deserializer chosen below can read the same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An empty body becomes an exception here, so it takes the same catch path as malformed
        // XML.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parse failure is rethrown as a generic service exception that keeps the cause; no
        // error details exist yet, so null is passed as the details.
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Each known error code gets its own typed exception; any other code falls back to a generic
    // exception carrying only the parsed message.
    val err = when (errorDetails.code) {
        "CacheSecurityGroupAlreadyExists" -> CacheSecurityGroupAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "QuotaExceeded.CacheSecurityGroup" -> CacheSecurityGroupQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Metadata is attached to typed and generic errors alike; since every path throws, the
    // function's return type is Nothing.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeCreateCacheSecurityGroupOperationBody(builder: CreateCacheSecurityGroupResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    val FIELD_CACHE_SECURITY_GROUP_WRAPPER = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateCacheSecurityGroupResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateCacheSecurityGroupResponse"))
        field(FIELD_CACHE_SECURITY_GROUP_WRAPPER)
    }

    // unwrap child result structure
    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // The first child of the outer element must be the result struct; if it is missing or a
    // different element comes first, deserialization aborts.
    if (wrapper.findNextFieldIndex() != FIELD_CACHE_SECURITY_GROUP_WRAPPER.index) throw DeserializationException("failed to unwrap CreateCacheSecurityGroup response")

    val FIELD_CACHE_SECURITY_GROUP = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CacheSecurityGroup"))
    val BODY_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("CreateCacheSecurityGroupResult"))
        field(FIELD_CACHE_SECURITY_GROUP)
    }

    // Fields are read until findNextFieldIndex returns null, and unknown children are skipped
    // rather than failing. If CacheSecurityGroup is absent, the builder's field stays unset; if it
    // repeats, the last value wins.
    deserializer.deserializeStruct(BODY_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIELD_CACHE_SECURITY_GROUP.index -> builder.cacheSecurityGroup = deserializeCacheSecurityGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
