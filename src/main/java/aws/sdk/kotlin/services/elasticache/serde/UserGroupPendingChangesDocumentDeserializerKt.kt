/*
 * Builds UserGroupPendingChanges from an element whose UserIdsToAdd and UserIdsToRemove children
 * are each read as a member list of user ids; the UserGroup deserializer calls it for
 * PendingChanges, and all other children are skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.UserGroupPendingChanges
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeUserGroupPendingChangesDocument(reader: XmlTagReader): UserGroupPendingChanges {
    val builder = UserGroupPendingChanges.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "UserIdsToAdd" -> builder.userIdsToAdd = deserializeUserIdListShape(curr)
            "UserIdsToRemove" -> builder.userIdsToRemove = deserializeUserIdListShape(curr)
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
