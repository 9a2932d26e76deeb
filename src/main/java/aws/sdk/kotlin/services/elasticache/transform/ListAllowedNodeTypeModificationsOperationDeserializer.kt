/*
 * Converts ElastiCache ListAllowedNodeTypeModifications HTTP responses: one function turns a
 * failed call into a thrown exception, and the other fills a response builder from a successful
 * XML body. The error path reads the whole body once, then hands each fault deserializer a copy of
 * the call that carries those bytes. The success path first steps past the Response and Result
 * wrapper elements, then reads the two string lists.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.ListAllowedNodeTypeModificationsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Always ends by throwing; the error code in the XML body picks the exception type, and metadata
 * from the response and the parsed details is attached before the throw.
 */
internal suspend fun throwListAllowedNodeTypeModificationsError(context: ExecutionContext, call: HttpCall) {
    // The body stream can be consumed only once, so it is read fully here and reattached with
    // withPayload; callWithBody lets the chosen fault deserializer read the same bytes again.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    // An empty body or unparsable XML becomes a generic ElastiCacheException that wraps the cause,
    // with metadata set but no parsed details.
    val details = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch(ex: Exception) {
        throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, response, null)
        }
    }

    // Codes not listed fall back to a plain ElastiCacheException that carries only the parsed
    // message; for example, "InvalidParameterValue" goes to its own deserializer instead.
    val ex = when (details.code) {
        "CacheClusterNotFound" -> CacheClusterNotFoundFaultDeserializer().deserialize(context, callWithBody)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, callWithBody)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, callWithBody)
        "ReplicationGroupNotFoundFault" -> ReplicationGroupNotFoundFaultDeserializer().deserialize(context, callWithBody)
        else -> ElastiCacheException(details.message)
    }

    setAseErrorMetadata(ex, response, details)
    throw ex
}

/**
 * Sets only the builder's two list properties; lists absent from the XML leave the builder
 * unchanged.
 */
internal fun deserializeListAllowedNodeTypeModificationsOperationBody(builder: ListAllowedNodeTypeModificationsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    
    // unwrap the operation wrapper: ListAllowedNodeTypeModificationsResponse
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListAllowedNodeTypeModificationsResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListAllowedNodeTypeModificationsResponse"))
        field(resultDescriptor)
    }
    
    // The first field inside the response wrapper must be the Result element; anything else,
    // including an empty wrapper, is rejected before any list is read.
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap ListAllowedNodeTypeModifications response")
    }

    val SCALEDOWNMODIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ScaleDownModifications"))
    val SCALEUPMODIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ScaleUpModifications"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("ListAllowedNodeTypeModificationsResult"))
        field(SCALEDOWNMODIFICATIONS_DESCRIPTOR)
        field(SCALEUPMODIFICATIONS_DESCRIPTOR)
    }
    // Loops until findNextFieldIndex returns null; unrecognised child elements are skipped, so
    // extra response fields do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                SCALEDOWNMODIFICATIONS_DESCRIPTOR.index -> deserializer.deserializeList(SCALEDOWNMODIFICATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    // Null entries are consumed and dropped, so a three-element list with one nil
                    // yields two strings; a present but empty list sets an empty list, not null.
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    // Assignment replaces any earlier value, so if the element repeats, the last
                    // occurrence wins.
                    builder.scaleDownModifications = col0
                }
                SCALEUPMODIFICATIONS_DESCRIPTOR.index -> deserializer.deserializeList(SCALEUPMODIFICATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    builder.scaleUpModifications = col0
                }
                null -> break@loop // no more fields
                else -> skipValue()
            }
        }
    }
}
