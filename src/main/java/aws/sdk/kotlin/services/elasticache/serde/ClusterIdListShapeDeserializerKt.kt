/*
 * Collects the text of each `ClusterId` child into a list of strings, in document order, and
 * ignores every other tag. If there are no matching children, the result is an empty list.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeClusterIdListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
                "ClusterId" -> { val el0 = tryData(curr).getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it) }
                    result.add(el0) }
            }
        curr.drop()
    }
    return result
}
