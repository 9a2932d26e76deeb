/*
 * Maps a TestMigration response either to a typed exception or to a filled TestMigrationResponse
 * builder. On failure the payload is reattached to a copy of the call and the XML error envelope
 * is parsed for a code and message. Four codes get their own deserializers, and any other code
 * becomes a plain ElastiCacheException. Error metadata is set on each of them before it is thrown.
 */
@file:JvmName("TestMigrationOperationDeserializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.TestMigrationResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwTestMigrationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An empty payload, through checkNotNull, and an unparsable one both end here as an
    // ElastiCacheException that wraps the first failure, with null error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val wrapped = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        wrapped.setAseErrorMetadata(wrappedCall.response, null)
        throw wrapped
    }
    val ex = when (errorDetails.code) {
        "ReplicationGroupAlreadyUnderMigrationFault" -> ReplicationGroupAlreadyUnderMigrationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ReplicationGroupNotFoundFault" -> ReplicationGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidReplicationGroupState" -> InvalidReplicationGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Runs for typed and generic exceptions alike, so every thrown error carries the metadata of
    // the wrapped response.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeTestMigrationOperationBody(
    builder: TestMigrationResponse.Builder,
    payload: ByteArray,
) {
    val reader = xmlTagReader(payload)
    // Only ReplicationGroup children of the TestMigration result are read; unknown tags are
    // dropped.
    val unwrapped = unwrapAwsQueryResponse(reader, "TestMigration")
    while (true) {
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "ReplicationGroup" -> {
                builder.replicationGroup = deserializeReplicationGroupDocument(curr)
            }
        }
        curr.drop()
    }
}
