/*
 * Fills the fault builder's message from an XML error payload, reading the children of the element
 * returned by unwrapWrappedXmlErrorResponse.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeGlobalReplicationGroupAlreadyExistsFaultError(builder: GlobalReplicationGroupAlreadyExistsFault.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val root = unwrapWrappedXmlErrorResponse(reader)
    while (true) {
        val curr = root.nextTag() ?: break
        // Only the message tag is read and any other child is skipped; a missing message leaves
        // the builder's field unchanged.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#ExceptionMessage`)" }
            else -> {}
        }
        curr.drop()
    }
}
