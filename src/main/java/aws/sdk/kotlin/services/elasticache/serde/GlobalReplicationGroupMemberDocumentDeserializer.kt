/*
 * Builds a GlobalReplicationGroupMember from its XML element. Four children are read as plain
 * strings, AutomaticFailover becomes an AutomaticFailoverStatus, and unknown tags are skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.AutomaticFailoverStatus
import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupMember
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeGlobalReplicationGroupMemberDocument(reader: XmlTagReader): GlobalReplicationGroupMember {
    val builder = GlobalReplicationGroupMember.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // For AutomaticFailover, parse passes the tag text to AutomaticFailoverStatus.fromValue;
        // if the read or that conversion fails, getOrDeserializeErr throws with the enum message.
        when (curr.tagName) {
            "ReplicationGroupId" -> builder.replicationGroupId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ReplicationGroupRegion" -> builder.replicationGroupRegion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Role" -> builder.role = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "AutomaticFailover" -> builder.automaticFailover = curr.tryData().parse { AutomaticFailoverStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#AutomaticFailoverStatus`)" }
            "Status" -> builder.status = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        // Dropping each child keeps the loop on sibling tags.
        curr.drop()
    }
    // correctErrors runs on the builder even when some or all fields were absent.
    builder.correctErrors()
    return builder.build()
}
