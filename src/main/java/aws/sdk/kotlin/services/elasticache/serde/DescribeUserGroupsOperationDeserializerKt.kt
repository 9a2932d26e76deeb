/*
 * Turns a failed DescribeUserGroups HTTP response into a thrown exception and fills a
 * DescribeUserGroupsResponse builder from a successful XML body. The error path parses the payload
 * once, then picks a deserializer based on the error code. The chosen deserializer gets a copy of
 * the call whose response carries the payload. The body path walks the top-level tags inside the
 * operation's response wrapper. Each tag it reads sets one builder field.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeUserGroupsResponse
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
 * Returns Nothing, so every path throws.
 */
internal fun throwDescribeUserGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
  val wrappedResponse = call.response.withPayload(payload)
  // Deserializers and metadata read from this copy, which carries the already-read payload.
  val wrappedCall = call.copy(response = wrappedResponse)
  val errorDetails = try {
      // A null payload makes check throw, and the catch below wraps that in an
      // ElastiCacheException with the cause attached.
      check(payload != null) { "unable to parse error from empty response" }
      parseRestXmlErrorResponse(payload!!)
  } catch (ex: Exception) {
      // No parsed details exist here, so null is passed as the error details.
      throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex).apply { setAseErrorMetadata(this, wrappedCall.response, null) }
  }

  val code = errorDetails.code
  if (code != null) {
    // Only these three codes get specific exception types. A null code or any other code falls
    // through to the generic throw below.
    when (code) {
        "ServiceLinkedRoleNotFoundFault" -> throw ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        "InvalidParameterCombination" -> throw InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        "UserGroupNotFound" -> throw UserGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
    }
  }


  // Fallback: uses only the parsed message, for example an unknown code "Throttling" ends here.
  throw ElastiCacheException(errorDetails.message).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
}

internal fun DescribeUserGroupsResponse.Builder.deserializeDescribeUserGroupsOperationBody(payload: ByteArray) {
    val reader = xmlTagReader(payload)
    // The reader is scoped by the operation name DescribeUserGroups.
    val unwrapped = reader.unwrapAwsQueryResponse("DescribeUserGroups")

    while (true) {
        // nextTag returns null once no sibling tags are left, which ends the loop.
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "Marker" -> {
                // If the tag has no readable text, the failure is rethrown as a
                // DeserializationException with the original cause.
                marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            }
            "UserGroups" -> {
                userGroups = deserializeUserGroupListShape(curr)
            }

            else -> {}
        }
        // Drops whatever of this tag was not consumed, so the next nextTag reads the following
        // sibling.
        curr.drop()
    }
}
