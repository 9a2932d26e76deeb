/*
 * Handles both outcomes of an AuthorizeCacheSecurityGroupIngress call. Failed responses become
 * thrown ElastiCache exceptions, and successful ones fill the response builder. The error path
 * parses the error code from the body, picks the fault deserializer for that code and attaches
 * error metadata before throwing. The success path unwraps the query response and reads its
 * CacheSecurityGroup element.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.AuthorizeCacheSecurityGroupIngressResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwAuthorizeCacheSecurityGroupIngressError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the response around the payload bytes that were already read, and the call is copied
    // around that response, so the fault deserializers and the metadata step receive a call
    // carrying that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload makes checkNotNull throw, which the catch below turns into a base
        // ElastiCacheException with the response metadata attached.
        val payload = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val baseException = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response)
        throw baseException
    }
    // Known codes go to their specific fault deserializer. Any other code, including one differing
    // only in letter case, falls back to a plain ElastiCacheException with the parsed message.
    val ex: ElastiCacheException = when (errorDetails.code) {
        "AuthorizationAlreadyExists" -> AuthorizationAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "CacheSecurityGroupNotFound" -> CacheSecurityGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidCacheSecurityGroupState" -> InvalidCacheSecurityGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Metadata is attached after the specific exception is built, so every exception thrown here
    // carries both the response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeAuthorizeCacheSecurityGroupIngressOperationBody(builder: AuthorizeCacheSecurityGroupIngressResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Throws a DeserializationException if the root is not
    // AuthorizeCacheSecurityGroupIngressResponse or if it holds no
    // AuthorizeCacheSecurityGroupIngressResult element.
    val unwrapped = root.unwrapAwsQueryResponse("AuthorizeCacheSecurityGroupIngress")
    while (true) {
        val el = unwrapped.nextTag() ?: break
        // Other children are ignored, and a repeated CacheSecurityGroup overwrites the earlier
        // one.
        when (el.tagName) {
            "CacheSecurityGroup" -> builder.cacheSecurityGroup = deserializeCacheSecurityGroupDocument(el)
            else -> {}
        }
        el.drop()
    }
}
