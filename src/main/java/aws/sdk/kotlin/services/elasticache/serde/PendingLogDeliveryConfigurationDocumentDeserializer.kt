/*
 * Fills a PendingLogDeliveryConfiguration from one XML element. LogType, DestinationType and
 * LogFormat text is mapped to enums through each type's fromValue. DestinationDetails is a nested
 * element, read by deserializeDestinationDetailsDocument through the child reader. Missing or
 * unparsable text fails with a message naming the expected enum.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DestinationType
import aws.sdk.kotlin.services.elasticache.model.LogFormat
import aws.sdk.kotlin.services.elasticache.model.LogType
import aws.sdk.kotlin.services.elasticache.model.PendingLogDeliveryConfiguration
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializePendingLogDeliveryConfigurationDocument(reader: XmlTagReader): PendingLogDeliveryConfiguration {
    val builder = PendingLogDeliveryConfiguration.Builder()
    while (true) {
        // Iteration ends only when nextTag finds no more children.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "LogType" -> builder.logType = curr.tryData()
                .parse { LogType.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#LogType`)" }
            "DestinationType" -> builder.destinationType = curr.tryData()
                .parse { DestinationType.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#DestinationType`)" }
            "DestinationDetails" -> builder.destinationDetails = deserializeDestinationDetailsDocument(curr)
            "LogFormat" -> builder.logFormat = curr.tryData()
                .parse { LogFormat.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#LogFormat`)" }
            else -> {}
        }
        // After a nested deserializer returns, drop still finishes the DestinationDetails tag, so
        // the loop resumes at its next sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
