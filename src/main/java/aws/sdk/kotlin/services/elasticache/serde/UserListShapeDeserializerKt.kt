/*
 * Reads a list of User objects, passing each member child to deserializeUserDocument and skipping
 * any other child tag; an element with no members yields an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.User
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeUserListShape(reader: XmlTagReader): List<User> {
    val result = mutableListOf<User>()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "member" -> {
                val el = deserializeUserDocument(curr0)
                result.add(el)
            }
            else -> {}
        }
        curr0.drop()
    }
    return result
}
