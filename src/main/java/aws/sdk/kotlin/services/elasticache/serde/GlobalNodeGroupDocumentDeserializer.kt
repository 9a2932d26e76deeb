/*
 * Builds a GlobalNodeGroup from the child tags of an XML element, reading GlobalNodeGroupId and
 * Slots as strings and ignoring any other tag.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.GlobalNodeGroup
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeGlobalNodeGroupDocument(reader: XmlTagReader): GlobalNodeGroup {
    val builder = GlobalNodeGroup.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "GlobalNodeGroupId" -> builder.globalNodeGroupId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Slots" -> builder.slots = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        // Dropping each child skips whatever part of it was not read, so the next nextTag call
        // lands on the following sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
