/*
 * Builds a NotificationConfiguration from one XML element. TopicArn and TopicStatus text is copied
 * into a builder, any other child is ignored, and the value is built once the element has no more
 * children.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.NotificationConfiguration
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeNotificationConfigurationDocument(reader: XmlTagReader): NotificationConfiguration {
    val builder = NotificationConfiguration.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "TopicArn" -> builder.topicArn = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "TopicStatus" -> builder.topicStatus = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        // Closes out each child, read or not, so an unknown tag cannot stall the loop.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
