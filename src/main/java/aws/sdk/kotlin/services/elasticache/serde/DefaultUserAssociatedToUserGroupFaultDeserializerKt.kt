/*
 * Fills a DefaultUserAssociatedToUserGroupFault builder from an XML error payload. The reader
 * returned by unwrapWrappedXmlErrorResponse is scanned tag by tag, and only a tag named exactly
 * message, in lower case, sets builder.message. Unreadable text raises DeserializationException
 * with the cause attached.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DefaultUserAssociatedToUserGroupFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeDefaultUserAssociatedToUserGroupFaultError(builder: DefaultUserAssociatedToUserGroupFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    loop@do {
        val curr = errReader.nextTag() ?: break@loop
        when {
            curr.tagName == "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it) }
        }
        curr.drop()
    } while (true)
}
