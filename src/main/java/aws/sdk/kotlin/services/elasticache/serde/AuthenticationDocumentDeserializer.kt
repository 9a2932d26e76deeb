/*
 * Reads an Authentication structure from XML. It walks the reader's child tags in order and fills
 * a builder with the Type enum and the PasswordCount integer. Any other tag is skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.Authentication
import aws.sdk.kotlin.services.elasticache.model.AuthenticationType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAuthenticationDocument(reader: XmlTagReader): Authentication {
    val builder = Authentication.Builder()
    while (true) {
        // nextTag returns null once no child tags remain, which ends the loop, so a reader with no
        // children yields a builder with no fields set.
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "Type" -> builder.type = curr0.tryData().mapCatching {
                AuthenticationType.fromValue(it)
            }.getOrElse {
                throw DeserializationException("expected (enum: `com.amazonaws.elasticache#AuthenticationType`)", it)
            }
            "PasswordCount" -> builder.passwordCount = curr0.tryData().parseInt().getOrElse {
                throw DeserializationException("expected (integer: `com.amazonaws.elasticache#IntegerOptional`)", it)
            }
            else -> {}
        }
        // Each tag is dropped after handling, including unknown ones, so the next nextTag call
        // starts at the following sibling.
        curr0.drop()
    }
    builder.correctErrors()
    return builder.build()
}
