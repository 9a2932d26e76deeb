/*
 * Reads Subnet children into a list, passing each to the subnet document deserializer. Other
 * children are dropped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.Subnet
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeSubnetListShape(reader: XmlTagReader): List<Subnet> {
    val result = mutableListOf<Subnet>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // An element with no Subnet children yields an empty list, not null.
        when (curr.tagName) {
            "Subnet" -> result.add(deserializeSubnetDocument(curr))
        }
        curr.drop()
    }
    return result
}
