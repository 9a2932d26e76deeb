/*
 * Maps a DescribeServerlessCaches HTTP response either to a thrown exception or to fields on the
 * response builder. Error responses are parsed as XML, and the error code picks one of three
 * modeled exception deserializers or the base ElastiCacheException. On success, the body function
 * reads the children returned by unwrapAwsQueryResponse for the DescribeServerlessCaches name and
 * keeps only NextToken and ServerlessCaches.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeServerlessCachesResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeServerlessCachesError(`context`: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Each exception below is built from, and tagged with, this wrapped response, which carries
    // the given payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        when (payload) {
            // A null payload fails here on purpose, so it goes through the same catch as malformed
            // XML.
            null -> error("unable to parse error from empty response")
            else -> parseRestXmlErrorResponse(payload)
        }
    } catch (ex: Exception) {
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        // Parsing failed, so no error details are available and null is passed; the parse
        // exception stays as the cause.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Known error codes map to their modeled exceptions; anything else falls through to the base exception
    when (errorDetails.code) {
        "InvalidParameterCombination" -> {
            // The modeled deserializer reads the payload again to build a typed exception, which
            // then receives the same metadata as the base case.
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
    }

    // Any code not matched above, such as one added to the service later, becomes
    // ElastiCacheException with the parsed message.
    val baseException = ElastiCacheException(errorDetails.message)
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}

internal fun deserializeDescribeServerlessCachesOperationBody(builder: DescribeServerlessCachesResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "DescribeServerlessCaches")
    while(true) {
        // The loop ends when nextTag returns null, meaning no child tags are left.
        val curr = unwrapped.nextTag() ?: break
        when(curr.tagName){
            "NextToken" -> {
                // A tag whose text cannot be read raises DeserializationException and stops the
                // whole body parse.
                builder.nextToken = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it)
                }
            }
            "ServerlessCaches" -> {
                // Unlike the snapshot body, the list reader here is a top-level function that
                // takes the tag as its argument.
                builder.serverlessCaches = deserializeServerlessCacheListShape(curr)
            }
        }
        // Every child, matched or not, is dropped before the next is read, so any unread content
        // is skipped; unknown tags are ignored without error.
        curr.drop()
    }
}
