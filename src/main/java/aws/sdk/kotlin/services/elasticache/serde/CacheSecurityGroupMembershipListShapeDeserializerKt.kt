/*
 * Collects the "CacheSecurityGroup" children of an XML list element into a list of memberships,
 * keeping document order. Each entry is parsed by deserializeCacheSecurityGroupMembershipDocument.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeCacheSecurityGroupMembershipListShape(reader: XmlTagReader): List<CacheSecurityGroupMembership> {
        val result = mutableListOf<CacheSecurityGroupMembership>()

        while (true) {
            val curr0 = reader.nextTag() ?: break
            when (curr0.tagName) {
                "CacheSecurityGroup" -> {
                    // Any child with a different tag name is skipped and adds nothing to the list.
                    val el = deserializeCacheSecurityGroupMembershipDocument(curr0)
                    result.add(el)
                }
                else -> {}
            }
            curr0.drop()
        }
        

        // If there are no matching children, an empty list is returned rather than null.
        return result
    }
