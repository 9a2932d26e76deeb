/*
 * Turns the HTTP reply of the ResetCacheParameterGroup call into either a response object or a
 * thrown ElastiCacheException. The deserializer checks the status first. A failing status goes to
 * throwResetCacheParameterGroupError, which parses the XML error envelope and picks an exception
 * deserializer by error code. A successful body is read by
 * deserializeResetCacheParameterGroupOperationBody into the builder before build.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.ResetCacheParameterGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class ResetCacheParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<ResetCacheParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResetCacheParameterGroupResponse {
        // Because the error function returns Nothing, a failing status always throws and never
        // reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwResetCacheParameterGroupError(context, call, payload)
        }
        val builder = ResetCacheParameterGroupResponse.Builder()
        // A null payload leaves the builder unfilled instead of failing, and the response is still
        // built.
        payload?.let { deserializeResetCacheParameterGroupOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwResetCacheParameterGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The raw bytes are reattached to a copy of the call so that each code-specific deserializer
    // below gets the body along with the status and headers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload raises IllegalStateException here, which the catch treats like a parse
        // failure, so the caller still gets an ElastiCacheException with the cause attached.
        val payload = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val baseException = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response)
        throw baseException
    }
    // For example, the code "CacheParameterGroupNotFound" picks that fault's deserializer, while
    // an unlisted code yields a plain exception carrying only the parsed message.
    val ex: ElastiCacheException = when (errorDetails.code) {
        "InvalidGlobalReplicationGroupState" -> InvalidGlobalReplicationGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CacheParameterGroupNotFound" -> CacheParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidCacheParameterGroupState" -> InvalidCacheParameterGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Metadata is set after the branch is chosen, so every exception, including the plain one,
    // carries the parsed error details and response data.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeResetCacheParameterGroupOperationBody(builder: ResetCacheParameterGroupResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Steps into the operation's result element so the loop visits only its children.
    val unwrapped = root.unwrapAwsQueryResponse("ResetCacheParameterGroup")
    while (true) {
        // nextTag returns null once the element has no more children, which ends the loop.
        val el = unwrapped.nextTag() ?: break
        when (el.tagName) {
            "CacheParameterGroupName" -> builder.cacheParameterGroupName = el.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        // Skips whatever is left of the current child, read or not, so the next nextTag starts at
        // its sibling.
        el.drop()
    }
}
