/*
 * Collects the EC2SecurityGroup elements of a list element into a list in document order, ignoring
 * any child with another tag name.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.EC2SecurityGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeEC2SecurityGroupListShape(reader: XmlTagReader): List<EC2SecurityGroup> {
        val result = mutableListOf<EC2SecurityGroup>()

        while (true) {
            val curr0 = reader.nextTag() ?: break
            when (curr0.tagName) {
                "EC2SecurityGroup" -> {
                    val el = deserializeEC2SecurityGroupDocument(curr0)
                    result.add(el)
                }
                else -> {}
            }
            // An element with no matching children yields an empty list.
            curr0.drop()
        }

        return result
    }
