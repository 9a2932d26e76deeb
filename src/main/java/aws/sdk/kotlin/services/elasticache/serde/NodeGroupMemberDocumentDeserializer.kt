/*
 * Builds a NodeGroupMember from an XML element by walking its child tags one at a time. String
 * values go into the matching builder fields, and ReadEndpoint is handed to
 * deserializeEndpointDocument. The filled builder is then corrected and built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeNodeGroupMemberDocument(reader: XmlTagReader): aws.sdk.kotlin.services.elasticache.model.NodeGroupMember {
    val builder = aws.sdk.kotlin.services.elasticache.model.NodeGroupMember.Builder()

    do {
        val curr0 = reader.nextTag() ?: break
        // Unknown tags are ignored, and a repeated tag overwrites the earlier value. Text that
        // tryData cannot read becomes a DeserializationException carrying the cause.
        when (curr0.tagName) {
            "CurrentRole" -> builder.currentRole = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            "PreferredAvailabilityZone" -> builder.preferredAvailabilityZone = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            "CacheClusterId" -> builder.cacheClusterId = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            "PreferredOutpostArn" -> builder.preferredOutpostArn = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            "ReadEndpoint" -> builder.readEndpoint = deserializeEndpointDocument(curr0)
            "CacheNodeId" -> builder.cacheNodeId = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
            else -> {}
        }
        // Every child, matched or not, is dropped so the next nextTag call starts after it.
        curr0.drop()
    } while (true)

    // Fields whose tags never appeared are not assigned in this loop.
    return builder.correctErrors().build()
}
