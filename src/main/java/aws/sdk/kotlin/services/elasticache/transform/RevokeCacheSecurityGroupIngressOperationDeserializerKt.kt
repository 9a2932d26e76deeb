/*
 * Decodes ElastiCache replies for RevokeCacheSecurityGroupIngress. On failure, the body is
 * buffered once and parsed for an error code, which is mapped to a typed exception or to a generic
 * ElastiCacheException; error metadata is attached before it is thrown. On success, the XML body
 * is unwrapped from its response root, and a CacheSecurityGroup element, if present, is stored on
 * the builder while other elements are skipped.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.RevokeCacheSecurityGroupIngressResponse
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

internal suspend fun throwRevokeCacheSecurityGroupIngressError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read only this once, so the bytes are kept and reused both for the code lookup
    // and by the typed deserializers.
    val payload = call.response.body.readAll()

    // augment the httpCall with the buffered payload body
    val wrappedHttpCall = call.copy(response = withPayload(call.response, payload))

    // An empty body makes checkNotNull throw IllegalStateException. The catch turns that, like any
    // parse failure, into an ElastiCacheException that carries the cause and response metadata but
    // no error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedHttpCall.response, null)
        }
    }

    // Any code not listed here maps to null and falls back to a plain ElastiCacheException built
    // from the parsed message.
    val errorDeserializer = when (errorDetails.code) {
        "AuthorizationNotFound" -> AuthorizationNotFoundFaultDeserializer()
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer()
        "CacheSecurityGroupNotFound" -> CacheSecurityGroupNotFoundFaultDeserializer()
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer()
        "InvalidCacheSecurityGroupState" -> InvalidCacheSecurityGroupStateFaultDeserializer()
        else -> null
    }

    // Typed deserializers get the wrapped call, so they read the buffered payload instead of the
    // already consumed stream.
    val deserializedException = when (errorDeserializer) {
        null -> ElastiCacheException(errorDetails.message)
        else -> errorDeserializer.deserialize(context, wrappedHttpCall) as ElastiCacheException
    }

    // Typed and generic exceptions alike get metadata built from the response and the parsed error
    // details.
    setAseErrorMetadata(deserializedException, wrappedHttpCall.response, errorDetails)
    throw deserializedException
}

internal fun deserializeRevokeCacheSecurityGroupIngressOperationBody(builder: RevokeCacheSecurityGroupIngressResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // unwrap root {wrapper}
    val RevokeCacheSecurityGroupIngressResultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("RevokeCacheSecurityGroupIngressResult"))
    val rootDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("RevokeCacheSecurityGroupIngressResponse"))
        field(RevokeCacheSecurityGroupIngressResultDescriptor)
    }

    val wrapper = deserializer.deserializeStruct(rootDescriptor)
    // The result element must be the first field found under the response root. Any other element,
    // or none at all, fails here.
    if (wrapper.findNextFieldIndex() != RevokeCacheSecurityGroupIngressResultDescriptor.index) {
        throw DeserializationException("failed to unwrap RevokeCacheSecurityGroupIngress response")
    }

    // parse out actual payload
    val CACHESECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CacheSecurityGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("RevokeCacheSecurityGroupIngressResult"))
        field(CACHESECURITYGROUP_DESCRIPTOR)
    }

    // The same deserializer carries on inside the result element and reads fields until
    // findNextFieldIndex returns null. Children other than CacheSecurityGroup are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If CacheSecurityGroup appears more than once, each later value overwrites the
                // earlier one on the builder.
                CACHESECURITYGROUP_DESCRIPTOR.index -> builder.cacheSecurityGroup = deserializeCacheSecurityGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
