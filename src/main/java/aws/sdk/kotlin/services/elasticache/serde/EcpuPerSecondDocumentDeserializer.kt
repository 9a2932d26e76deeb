/*
 * Reads the child tags of an XML EcpuPerSecond element into a builder, parsing Maximum and Minimum
 * as integers and ignoring any other tag. Tag order doesn't matter, and a repeated tag overwrites
 * the earlier value.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.EcpuPerSecond
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeEcpuPerSecondDocument(reader: XmlTagReader): EcpuPerSecond {
    val builder = EcpuPerSecond.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Maximum" -> builder.maximum = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)" }
            "Minimum" -> builder.minimum = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)" }
            else -> {}
        }
        // This runs for every child, matched or not, so the next nextTag call starts at the
        // following sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
