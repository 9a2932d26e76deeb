/*
 * Reads the error XML for an InvalidSubnet and keeps only the text of its message tag.
 */
@file:JvmName("InvalidSubnetDeserializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidSubnet
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeInvalidSubnetError(builder: InvalidSubnet.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    loop@do {
        // The loop ends when nextTag returns null; if message repeats, the last value stays.
        errReader.nextTag()?.let { curr ->

            when (curr.tagName) {
                "message" -> builder.message = curr.tryData().getOrElse {
                    // An unreadable value aborts parsing, with the failure as the cause.
                    throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it)
                }
            }

            // Consumes the rest of the tag so reading resumes at the next sibling.
            curr.drop()
        } ?: break@loop
    } while (true)
}
