/*
 * Turns the HTTP response of a StartMigration call into either a thrown exception or a filled
 * response builder. throwStartMigrationError reads the body once, parses its XML error code, maps
 * known codes to their own exception types and any other code to a plain ElastiCacheException, and
 * attaches error metadata before throwing. deserializeStartMigrationOperationBody enters the
 * StartMigrationResponse wrapper, checks that its first field is StartMigrationResult, then reads
 * that element's ReplicationGroup into the builder with the same deserializer.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.StartMigrationResponse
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

internal suspend fun throwStartMigrationError(context: ExecutionContext, call: HttpCall) {
    // The body stream can be read only once, so its bytes are kept and wrapped into a new response
    // and call, letting each error deserializer below parse the same bytes again.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        // A null payload makes checkNotNull throw inside the try, so an empty body ends in the
        // catch as an ElastiCacheException whose metadata has no parsed error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElastiCacheException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, response, null)
        }
    }

    // Codes are matched exactly; any code not listed here, including a null one, yields a plain
    // ElastiCacheException carrying only the parsed message.
    val e = when (errorDetails.code) {
        "ReplicationGroupAlreadyUnderMigrationFault" -> ReplicationGroupAlreadyUnderMigrationFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "ReplicationGroupNotFoundFault" -> ReplicationGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidReplicationGroupState" -> InvalidReplicationGroupStateFaultDeserializer().deserialize(context, wrappedCall)
        else -> ElastiCacheException(errorDetails.message)
    }
    // Metadata is set on the typed exceptions and on the fallback alike, so every exception thrown
    // from this point carries the response and the parsed error details.
    setAseErrorMetadata(e, response, errorDetails)
    throw e
}

internal fun deserializeStartMigrationOperationBody(builder: StartMigrationResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val STARTMIGRATIONRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("StartMigrationResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("StartMigrationResponse"))
    field(STARTMIGRATIONRESULT_DESCRIPTOR)
    }
    // The result is nested inside a StartMigrationResponse element
    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // The first field inside the wrapper must be the result element; an empty wrapper yields a
    // null index, which fails this check and throws.
    if (wrapper.findNextFieldIndex() != STARTMIGRATIONRESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap StartMigration response")
    }

    val REPLICATIONGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ReplicationGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
    trait(XmlSerialName("StartMigrationResult"))
    field(REPLICATIONGROUP_DESCRIPTOR)
    }
    // Reading continues on the same deserializer, now positioned inside the wrapper, so the result
    // struct is parsed where the wrapper left off.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null, meaning no fields are left; if
        // ReplicationGroup appears twice, the later value overwrites the earlier one.
        loop@while(true) {
            when (findNextFieldIndex()) {
                REPLICATIONGROUP_DESCRIPTOR.index -> {
                    builder.replicationGroup = deserializeReplicationGroupDocument(deserializer)
                }
                null -> break@loop
                else -> {
                    // Unknown elements are skipped rather than rejected, so extra fields in the
                    // response do not stop parsing.
                    skipValue()
                }
            }
        }
    }
}
