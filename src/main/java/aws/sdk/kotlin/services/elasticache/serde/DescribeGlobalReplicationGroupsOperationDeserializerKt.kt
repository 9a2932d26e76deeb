/*
 * Handles the DescribeGlobalReplicationGroups response XML on two paths. The error path parses the
 * error code, then either picks one of three fault deserializers by code or throws a plain
 * ElastiCacheException, attaching error metadata before each throw. The success path unwraps the
 * operation's wrapper and reads Marker and GlobalReplicationGroups into the builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeGlobalReplicationGroupsResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeGlobalReplicationGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The rebuilt call carries the payload in its response, and this same call is passed to the
    // chosen deserializer and used for the metadata.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        // An absent payload becomes the parse failure below, with null details because no code was
        // read.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // The when only picks a deserializer. An unknown code throws from inside the else branch, so
    // deserializer is assigned only for the three known codes.
    val deserializer = when (errorDetails.code) {
        "GlobalReplicationGroupNotFoundFault" -> GlobalReplicationGroupNotFoundFaultDeserializer()
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer()
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer()
        else -> {
            val ex = ElastiCacheException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
            throw ex
        }
    }
    // The fault built from the payload gets the parsed details attached before it is thrown.
    throw deserializer.deserialize(context, wrappedCall, payload).apply {
        setAseErrorMetadata(this, wrappedCall.response, errorDetails)
    }
}

internal fun deserializeDescribeGlobalReplicationGroupsOperationBody(builder: DescribeGlobalReplicationGroupsResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "DescribeGlobalReplicationGroups")

    loop@ while (true) {
        val curr = unwrapped.nextTag() ?: break@loop
        when (curr.tagName) {
            "Marker" -> {
                builder.marker = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it)
                }
            }
            "GlobalReplicationGroups" -> {
                // GlobalReplicationGroups is a nested list handed to its own deserializer. Tags
                // other than these two match no branch and are only dropped.
                builder.globalReplicationGroups = deserializeGlobalReplicationGroupListShape(curr)
            }
        }
        curr.drop()
    }
}
