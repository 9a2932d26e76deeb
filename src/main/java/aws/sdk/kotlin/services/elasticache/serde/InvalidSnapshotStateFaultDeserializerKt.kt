/*
 * Parses the error XML for an InvalidSnapshotStateFault, taking the text of the message tag and
 * skipping every other tag.
 */
@file:JvmName("InvalidSnapshotStateFaultDeserializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidSnapshotStateFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeInvalidSnapshotStateFaultError(builder: InvalidSnapshotStateFault.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    loop@do {
        // Stops at the first null from nextTag; a repeated message tag overwrites the earlier
        // value.
        errReader.nextTag()?.let { curr ->

            when (curr.tagName) {
                "message" -> builder.message = curr.tryData().getOrElse {
                    // The read failure is wrapped as the cause.
                    throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it)
                }
            }

            // Skips the rest of this tag before the next nextTag call.
            curr.drop()
        } ?: break@loop
    } while (true)
}
