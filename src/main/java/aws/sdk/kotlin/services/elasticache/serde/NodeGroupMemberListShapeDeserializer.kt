/*
 * Collects each NodeGroupMember child of the given element into a list, in document order, using
 * deserializeNodeGroupMemberDocument and ignoring other tags.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeNodeGroupMemberListShape(reader: XmlTagReader): List<aws.sdk.kotlin.services.elasticache.model.NodeGroupMember> {
    val items = mutableListOf<aws.sdk.kotlin.services.elasticache.model.NodeGroupMember>()

    do {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "NodeGroupMember" -> {
                val el = deserializeNodeGroupMemberDocument(curr0)
                items.add(el)
            }
            else -> {}
        }
        // Dropping each child after it is read keeps the loop at one sibling per pass.
        curr0.drop()
    } while (true)

    return items
}
