/*
 * Reads a list of UserGroup objects, calling deserializeUserGroupDocument for each member child
 * and ignoring every other child.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.UserGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeUserGroupListShape(reader: XmlTagReader): List<UserGroup> {
    val result = mutableListOf<UserGroup>()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "member" -> {
                val el = deserializeUserGroupDocument(curr0)
                result.add(el)
            }
            else -> {}
        }
        // Dropping each child after its document is read leaves the reader at the next sibling.
        curr0.drop()
    }
    return result
}
