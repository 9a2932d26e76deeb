/*
 * Copies the text of the message tag from the error XML into the exception builder and ignores
 * every other tag.
 */
@file:JvmName("InvalidParameterValueExceptionDeserializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidParameterValueException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeInvalidParameterValueExceptionError(builder: InvalidParameterValueException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    loop@do {
        // The loop ends once nextTag returns null; a repeated message tag overwrites the earlier
        // value.
        errReader.nextTag()?.let { curr ->

            when (curr.tagName) {
                "message" -> builder.message = curr.tryData().getOrElse {
                    // The read failure becomes the cause of the thrown exception.
                    throw DeserializationException("expected (string: `com.amazonaws.elasticache#AwsQueryErrorMessage`)", it)
                }
            }

            // Skips the rest of this tag so the next nextTag call starts at its sibling.
            curr.drop()
        } ?: break@loop
    } while (true)
}
