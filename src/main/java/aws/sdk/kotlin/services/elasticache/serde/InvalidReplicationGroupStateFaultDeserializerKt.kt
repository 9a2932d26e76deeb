/*
 * Reads the error XML for an InvalidReplicationGroupStateFault, keeping the text of message tags
 * and ignoring all other tags.
 */
@file:JvmName("InvalidReplicationGroupStateFaultDeserializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidReplicationGroupStateFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeInvalidReplicationGroupStateFaultError(builder: InvalidReplicationGroupStateFault.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    loop@do {
        // The loop stops when nextTag returns null; if message appears twice, the later text wins.
        errReader.nextTag()?.let { curr ->

            when (curr.tagName) {
                "message" -> builder.message = curr.tryData().getOrElse {
                    // If the text cannot be read, parsing stops and the failure is attached as the
                    // cause.
                    throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it)
                }
            }

            // Consumes the rest of the current tag before advancing.
            curr.drop()
        } ?: break@loop
    } while (true)
}
