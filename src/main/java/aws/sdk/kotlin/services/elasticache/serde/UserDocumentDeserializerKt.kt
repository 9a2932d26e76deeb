/*
 * Builds a User from the child tags of an element. Plain fields come from tag text. Nested
 * elements go to other deserializers: Authentication to deserializeAuthenticationDocument and
 * UserGroupIds to deserializeUserGroupIdListShape. Each of these is handed the child tag itself as
 * its reader. The user list deserializer calls this function for every member element.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.User
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeUserDocument(reader: XmlTagReader): User {
    val builder = User.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each nested deserializer receives curr, so it reads only that child's own children, and
        // the drop that follows moves past the child. Tags not named here fall to the empty else
        // branch and are skipped with all their content.
        when (curr.tagName) {
            "ARN" -> builder.arn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "AccessString" -> builder.accessString = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Authentication" -> builder.authentication = deserializeAuthenticationDocument(curr)
            "Engine" -> builder.engine = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#EngineType`)" }
            "MinimumEngineVersion" -> builder.minimumEngineVersion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Status" -> builder.status = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "UserGroupIds" -> builder.userGroupIds = deserializeUserGroupIdListShape(curr)
            "UserId" -> builder.userId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "UserName" -> builder.userName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        curr.drop()
    }
    // The builder is finished only once nextTag returns null, that is, after the last child of the
    // element.
    builder.correctErrors()
    return builder.build()
}
