/*
 * Builds UserGroupsUpdateStatus from an element whose UserGroupIdsToAdd and UserGroupIdsToRemove
 * children are read by the user group id list function, skipping any other child.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.UserGroupsUpdateStatus
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeUserGroupsUpdateStatusDocument(reader: XmlTagReader): UserGroupsUpdateStatus {
    val builder = UserGroupsUpdateStatus.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Both lists use the same reader function, so they share its member tag name and its error
        // text.
        when (curr.tagName) {
            "UserGroupIdsToAdd" -> builder.userGroupIdsToAdd = deserializeUserGroupIdListShape(curr)
            "UserGroupIdsToRemove" -> builder.userGroupIdsToRemove = deserializeUserGroupIdListShape(curr)
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
