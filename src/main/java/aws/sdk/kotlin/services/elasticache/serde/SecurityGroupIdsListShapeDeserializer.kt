/*
 * Collects the text of each SecurityGroupId child into a list of strings, in document order.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSecurityGroupIdsListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "SecurityGroupId" -> {
                // An unreadable value throws a DeserializationException that wraps the original
                // failure. Children with other names are skipped without error.
                val el = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
