/*
 * Walks the tags of the error XML and sets the fault's message from a message tag, leaving any
 * other tag unread.
 */
@file:JvmName("InvalidServerlessCacheSnapshotStateFaultDeserializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidServerlessCacheSnapshotStateFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeInvalidServerlessCacheSnapshotStateFaultError(builder: InvalidServerlessCacheSnapshotStateFault.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    loop@do {
        // Each pass handles one tag; a null from nextTag exits through break@loop, and a second
        // message tag replaces the first.
        errReader.nextTag()?.let { curr ->

            when (curr.tagName) {
                "message" -> builder.message = curr.tryData().getOrElse {
                    // The read error is kept as the cause.
                    throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it)
                }
            }

            // Skipping the rest of the tag keeps the reader aligned on the next sibling.
            curr.drop()
        } ?: break@loop
    } while (true)
}
