/*
 * Turns a DescribeServerlessCacheSnapshots HTTP response into either a thrown exception or a
 * filled response builder. For a failed call, the error function parses the XML error body and
 * picks a modeled exception by its error code, falling back to ElastiCacheException for any other
 * code. For a successful call, the body function walks the child tags returned by
 * unwrapAwsQueryResponse and sets nextToken and the snapshot list on the builder, skipping every
 * other tag.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeServerlessCacheSnapshotsResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeServerlessCacheSnapshotsError(`context`: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The given payload bytes are attached to a copy of the response, and every exception below is
    // built from, and tagged with, this wrapped copy rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        when (payload) {
            // A null body cannot be parsed; error() throws IllegalStateException, which the catch
            // below turns into ElastiCacheException.
            null -> error("unable to parse error from empty response")
            else -> parseRestXmlErrorResponse(payload)
        }
    } catch (ex: Exception) {
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        // No parsed details exist on this path, so null is passed for them; the parse failure is
        // kept as the cause.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Known error codes map to their modeled exceptions; anything else falls through to the base exception
    when (errorDetails.code) {
        "InvalidParameterCombination" -> {
            // Each modeled branch deserializes the same payload a second time to build its
            // exception, then attaches metadata and throws, which is how the Nothing return type
            // is kept.
            val err = InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InvalidParameterValue" -> {
            val err = InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ServerlessCacheNotFoundFault" -> {
            val err = ServerlessCacheNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ServerlessCacheSnapshotNotFoundFault" -> {
            val err = ServerlessCacheSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }

    // Reached for any code not listed above; for example, a code of InternalFailure ends here with
    // the parsed message.
    val baseException = ElastiCacheException(errorDetails.message)
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}

internal fun deserializeDescribeServerlessCacheSnapshotsOperationBody(builder: DescribeServerlessCacheSnapshotsResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "DescribeServerlessCacheSnapshots")
    while(true) {
        // nextTag returns null when no child tags remain, which ends the loop.
        val curr = unwrapped.nextTag() ?: break
        when(curr.tagName){
            "NextToken" -> {
                // tryData gives a Result; a failed read becomes DeserializationException with the
                // original error kept as its cause.
                builder.nextToken = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it)
                }
            }
            "ServerlessCacheSnapshots" -> {
                builder.serverlessCacheSnapshots = curr.deserializeServerlessCacheSnapshotListShape()
            }
        }
        // drop runs for every child, matched or not, so any unread part of that element is skipped
        // before the next nextTag; a repeated tag simply overwrites the earlier builder value.
        curr.drop()
    }
}
