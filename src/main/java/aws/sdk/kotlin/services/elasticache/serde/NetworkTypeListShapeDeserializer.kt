/*
 * Reads a list of NetworkType values from the "member" children of an XML tag, mapping each text
 * through NetworkType.fromValue. Other children are skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NetworkType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeNetworkTypeListShape(reader: XmlTagReader): List<NetworkType> {
    val result = mutableListOf<NetworkType>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A member whose text cannot be read or parsed throws, which fails the whole list rather
        // than skipping that entry.
        when (curr.tagName) {
            "member" -> result.add(curr.tryData().parse { NetworkType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#NetworkType`)" })
        }
        curr.drop()
    }
    return result
}
