/*
 * Reads an XML list of "CacheSecurityGroup" elements into CacheSecurityGroup objects, keeping
 * their order. Each element is parsed by deserializeCacheSecurityGroupDocument.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeCacheSecurityGroupsShape(reader: XmlTagReader): List<CacheSecurityGroup> {
        val result = mutableListOf<CacheSecurityGroup>()

        while (true) {
            val curr0 = reader.nextTag() ?: break
            when (curr0.tagName) {
                "CacheSecurityGroup" -> {
                    // Other tag names are dropped without adding an element, so an input with no
                    // matches returns an empty list.
                    val el = deserializeCacheSecurityGroupDocument(curr0)
                    result.add(el)
                }
                else -> {}
            }
            curr0.drop()
        }
        

        return result
    }
