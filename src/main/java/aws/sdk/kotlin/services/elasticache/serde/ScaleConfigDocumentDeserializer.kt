/*
 * Builds a ScaleConfig from an XML element by reading its ScalePercentage and ScaleIntervalMinutes
 * children as integers and ignoring any other child.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ScaleConfig
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeScaleConfigDocument(reader: XmlTagReader): ScaleConfig {
    val builder = ScaleConfig.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each value goes through parseInt, so text 25 becomes 25, while 25.5 or abc fails with
        // the integer message. A missing child leaves that builder field unassigned.
        when (curr.tagName) {
            "ScalePercentage" -> builder.scalePercentage = curr.tryData()
                .parseInt()
                .getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)" }
            "ScaleIntervalMinutes" -> builder.scaleIntervalMinutes = curr.tryData()
                .parseInt()
                .getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)" }
            else -> {}
        }
        // Dropping the child moves the parent reader past the rest of its content, so the next
        // nextTag call returns the following sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
