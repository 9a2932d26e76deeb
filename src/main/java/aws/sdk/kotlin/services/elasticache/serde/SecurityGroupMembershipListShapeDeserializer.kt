/*
 * Reads a list of SecurityGroupMembership values, one per member child, using the membership
 * document deserializer for each.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.SecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeSecurityGroupMembershipListShape(reader: XmlTagReader): List<SecurityGroupMembership> {
    val result = mutableListOf<SecurityGroupMembership>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Entries are recognised by the generic name member, not by a type-specific element name.
        // Other children are dropped.
        if (curr.tagName == "member") {
            val el = deserializeSecurityGroupMembershipDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
