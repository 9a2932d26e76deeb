/*
 * Turns CreateCacheSubnetGroup HTTP responses into either a thrown exception or a filled response
 * builder. On the error path, the body is read into memory and parsed as an XML error to get its
 * code. That code selects a matching fault deserializer, or a generic ElastiCacheException when
 * none matches. On the success path, the CreateCacheSubnetGroupResponse envelope is unwrapped
 * first, and then the inner result element is read with the same deserializer.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CreateCacheSubnetGroupResponse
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

/**
 * Return type Nothing means every path ends in a throw, including a failure to parse the error
 * itself.
 */
internal suspend fun throwCreateCacheSubnetGroupError(context: ExecutionContext, call: HttpCall): Nothing {
    val body = call.response.body.readAll()
    // The body stream is consumed by readAll, so the bytes are wrapped back into a response; the
    // fault deserializers below read the body again from wrappedCall.
    val wrappedResponse = call.response.withPayload(body)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null body raises IllegalStateException here, which the catch turns into a
        // parse-failure ElastiCacheException.
        checkNotNull(body) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(body)
    } catch (ex: Exception) {
        val error = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        // Metadata is attached with null error details because none could be parsed.
        setAseErrorMetadata(error, wrappedResponse, null)
        throw error
    }
    // The error code picks the exception type; for example, "InvalidSubnet" goes to
    // InvalidSubnetDeserializer, and an unlisted code keeps only the server's message.
    val exception = when (errorDetails.code) {
        "SubnetNotAllowedFault" -> SubnetNotAllowedFaultDeserializer().deserialize(context, wrappedCall)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall)
        "CacheSubnetQuotaExceededFault" -> CacheSubnetQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidSubnet" -> InvalidSubnetDeserializer().deserialize(context, wrappedCall)
        "CacheSubnetGroupAlreadyExists" -> CacheSubnetGroupAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "CacheSubnetGroupQuotaExceeded" -> CacheSubnetGroupQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Metadata is set after building, so typed and generic exceptions both carry the response
    // details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateCacheSubnetGroupOperationBody(builder: CreateCacheSubnetGroupResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // The result element is nested inside the CreateCacheSubnetGroupResponse envelope
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateCacheSubnetGroupResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateCacheSubnetGroupResponse"))
        field(resultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The envelope's first child must be the result element; anything else, or an empty envelope,
    // is rejected before the result is read.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap CreateCacheSubnetGroup response")
    }

    val CACHESUBNETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CacheSubnetGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("CreateCacheSubnetGroupResult"))
        field(CACHESUBNETGROUP_DESCRIPTOR)
    }
    // The same deserializer continues from inside the envelope, so this reads the
    // CreateCacheSubnetGroupResult children.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are read until null marks the end of the struct; unknown elements are
            // skipped, and a repeated CacheSubnetGroup overwrites the earlier value.
            when (findNextFieldIndex()) {
                CACHESUBNETGROUP_DESCRIPTOR.index -> builder.cacheSubnetGroup = deserializeCacheSubnetGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
