/*
 * Collects the text of each ReplicationGroupOutpostArn child tag, in document order, into a list
 * of strings and skips every other child tag.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeReplicationGroupOutpostArnListShape(reader: XmlTagReader): List<kotlin.String> {
    val list = mutableListOf<kotlin.String>()
    while (true) {
        val el = reader.nextTag() ?: break
        if (el.tagName == "ReplicationGroupOutpostArn") {
            val value = el.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            list.add(value)
        }
        // Every tag is dropped, matched or not, so the next nextTag call starts at the following
        // sibling.
        el.drop()
    }
    return list
}
