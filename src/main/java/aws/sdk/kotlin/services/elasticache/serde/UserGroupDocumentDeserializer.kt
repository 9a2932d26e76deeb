/*
 * Builds a UserGroup from an element's child tags. Text tags fill string fields, and
 * PendingChanges goes to the pending-changes deserializer. ReplicationGroups, ServerlessCaches and
 * UserIds go to list deserializers that collect member strings. The user group list deserializer
 * calls this function for each member element.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.UserGroup
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeUserGroupDocument(reader: XmlTagReader): UserGroup {
    val builder = UserGroup.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // ReplicationGroups and ServerlessCaches each have their own list function, although both
        // read member text the same way. UserIds uses the user id list function, which the
        // pending-changes deserializer shares.
        when (curr.tagName) {
            "ARN" -> builder.arn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Engine" -> builder.engine = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#EngineType`)" }
            "MinimumEngineVersion" -> builder.minimumEngineVersion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "PendingChanges" -> builder.pendingChanges = deserializeUserGroupPendingChangesDocument(curr)
            "ReplicationGroups" -> builder.replicationGroups = deserializeUGReplicationGroupIdListShape(curr)
            "ServerlessCaches" -> builder.serverlessCaches = deserializeUGServerlessCacheIdListShape(curr)
            "Status" -> builder.status = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "UserGroupId" -> builder.userGroupId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "UserIds" -> builder.userIds = deserializeUserIdListShape(curr)
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
