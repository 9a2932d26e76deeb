/*
 * Turns a failed DescribeUsers HTTP response into a thrown exception and fills a
 * DescribeUsersResponse builder from a successful XML body. The error path parses the payload
 * once, then maps known error codes to specific deserializers, each given a call copy whose
 * response carries the payload. The body path walks the top-level tags inside the operation's
 * response wrapper. It reads Marker and Users and skips all other tags.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeUsersResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Returns Nothing, so every path ends in a throw.
 */
internal fun throwDescribeUsersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
  val wrappedResponse = call.response.withPayload(payload)
  val wrappedCall = call.copy(response = wrappedResponse)
  val errorDetails = try {
      // A null payload makes check fail, and the catch turns that into an ElastiCacheException
      // holding the cause.
      check(payload != null) { "unable to parse error from empty response" }
      parseRestXmlErrorResponse(payload!!)
  } catch (ex: Exception) {
      // Metadata is attached without error details, since parsing failed.
      throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex).apply { setAseErrorMetadata(this, wrappedCall.response, null) }
  }

  val code = errorDetails.code
  if (code != null) {
    // UserNotFound is the code specific to this operation. A null code or any unlisted code falls
    // through to the generic exception.
    when (code) {
        "ServiceLinkedRoleNotFoundFault" -> throw ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        "InvalidParameterCombination" -> throw InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        "UserNotFound" -> throw UserNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
    }
  }


  // Fallback exception built from the parsed message alone.
  throw ElastiCacheException(errorDetails.message).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
}

internal fun DescribeUsersResponse.Builder.deserializeDescribeUsersOperationBody(payload: ByteArray) {
    val reader = xmlTagReader(payload)
    // The reader is scoped by the operation name DescribeUsers.
    val unwrapped = reader.unwrapAwsQueryResponse("DescribeUsers")

    while (true) {
        // A null from nextTag means the wrapper has no more child tags.
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "Marker" -> {
                // Text that cannot be read is rethrown as a DeserializationException wrapping the
                // cause.
                marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            }
            "Users" -> {
                // The nested list is handed to deserializeUserListShape with the current tag.
                users = deserializeUserListShape(curr)
            }

            else -> {}
        }
        // Skips the rest of this tag, so the next nextTag moves to its sibling, and unknown tags
        // are discarded.
        curr.drop()
    }
}
