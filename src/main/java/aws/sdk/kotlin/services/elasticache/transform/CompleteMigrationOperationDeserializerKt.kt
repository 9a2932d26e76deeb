/*
 * Turns a CompleteMigration HTTP response into either a thrown exception or a filled response
 * builder. The error path reads the body once and wraps both the response and the call with those
 * bytes, so the error-specific deserializers can read the payload again. It then parses the XML
 * error code, maps three known codes to their own exceptions and any other code to a generic
 * ElastiCacheException. The success path checks the root response element, then walks the result
 * element into the builder.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CompleteMigrationResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwCompleteMigrationError(context: ExecutionContext, call: HttpCall): Nothing {
    // readAll drains the body stream, so every later reader must use the wrapped response or call
    // that carries these buffered bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // An empty body makes checkNotNull throw, and the catch turns that into an
        // ElastiCacheException. The same happens for unparseable XML; in both cases the metadata
        // comes from the raw response, with null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // Codes are matched exactly. For example, "InvalidReplicationGroupState" re-reads wrappedCall
    // through the InvalidReplicationGroupStateFault deserializer, while an unlisted code keeps
    // only the server's message.
    val err = when (errorDetails.code) {
        "ReplicationGroupNotUnderMigrationFault" -> ReplicationGroupNotUnderMigrationFaultDeserializer().deserialize(context, wrappedCall)
        "ReplicationGroupNotFoundFault" -> ReplicationGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidReplicationGroupState" -> InvalidReplicationGroupStateFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Every branch gets the response and parsed error metadata before it is thrown.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeCompleteMigrationOperationBody(builder: CompleteMigrationResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        XmlSerialName("CompleteMigrationResult")
    )

    // wrapper descriptor to "unbox" initial root response element
    val CompleteMigrationResponse_DOCUMENT_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CompleteMigrationResponse"))
        field(DOCUMENT_DESCRIPTOR)
    }

    // ensure we're dealing with the correct root response node and unwrap as needed
    val topLevelDeserializer = deserializer.deserializeStruct(CompleteMigrationResponse_DOCUMENT_DESCRIPTOR)
    // The first child under the CompleteMigrationResponse root must be CompleteMigrationResult. A
    // different element, or no child at all (null), fails here.
    when (topLevelDeserializer.findNextFieldIndex()) {
        DOCUMENT_DESCRIPTOR.index -> { /* top level response we expect, do nothing */ }
        else -> throw DeserializationException("failed to unwrap CompleteMigration response")
    }

    val REPLICATIONGROUP_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        XmlSerialName("ReplicationGroup")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("CompleteMigrationResult"))
        field(REPLICATIONGROUP_DESCRIPTOR)
    }

    // This second struct read continues on the same deserializer, now positioned inside the result
    // element.
    val objectIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        // The loop stops when no fields remain. Unknown elements are skipped, and if
        // ReplicationGroup is absent, the builder's value is left untouched.
        when (objectIterator.findNextFieldIndex()) {
            REPLICATIONGROUP_DESCRIPTOR.index -> builder.replicationGroup = deserializeReplicationGroupDocument(deserializer)
            null -> break@loop
            else -> objectIterator.skipValue()
        }
    }
}
