/*
 * Parses an XML error body into the fault's builder. The root reader goes through
 * unwrapWrappedXmlErrorResponse, and the children of the reader it returns are scanned for a
 * message element.
 */
@file:JvmName("NodeGroupsPerReplicationGroupQuotaExceededFaultDeserializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NodeGroupsPerReplicationGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeNodeGroupsPerReplicationGroupQuotaExceededFaultError(builder: NodeGroupsPerReplicationGroupQuotaExceededFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    
    @Suppress("NAME_SHADOWING")
    loop@while (true) {
        when (val tag = errReader.nextTag()) {
            null -> break@loop
            else -> {
                when (tag.tagName) {
                    "message" -> {
                        // Unreadable message text throws a DeserializationException that wraps the
                        // cause; if message appears twice, the later value overwrites the earlier
                        // one.
                        builder.message = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#ExceptionMessage`)", it) }

                    }
                }
                // Every child, recognized or not, is dropped, so unknown elements are skipped.
                tag.drop()
            }
        }
    }
}
