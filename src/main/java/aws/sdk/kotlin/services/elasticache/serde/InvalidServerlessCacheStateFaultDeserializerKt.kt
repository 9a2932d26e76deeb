/*
 * Fills an InvalidServerlessCacheStateFault builder from the error XML, reading only the text of
 * the message tag.
 */
@file:JvmName("InvalidServerlessCacheStateFaultDeserializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidServerlessCacheStateFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeInvalidServerlessCacheStateFaultError(builder: InvalidServerlessCacheStateFault.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    loop@do {
        // When nextTag returns null the do-while ends; with several message tags, the last one
        // read is kept.
        errReader.nextTag()?.let { curr ->

            when (curr.tagName) {
                "message" -> builder.message = curr.tryData().getOrElse {
                    // Text that cannot be read ends parsing, with the failure carried as the
                    // cause.
                    throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it)
                }
            }

            // Drops what remains of the tag so the loop moves on to the next one.
            curr.drop()
        } ?: break@loop
    } while (true)
}
