/*
 * Reads a DestinationDetails element by walking its child tags. CloudWatchLogsDetails and
 * KinesisFirehoseDetails go to their nested document deserializers, and all other tags are
 * skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DestinationDetails
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeDestinationDetailsDocument(reader: XmlTagReader): DestinationDetails {
    val builder = DestinationDetails.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "CloudWatchLogsDetails" -> builder.cloudWatchLogsDetails = deserializeCloudWatchLogsDestinationDetailsDocument(curr)
            "KinesisFirehoseDetails" -> builder.kinesisFirehoseDetails = deserializeKinesisFirehoseDestinationDetailsDocument(curr)
            else -> {}
        }
        // Drops the rest of each child so the loop resumes at the next sibling, whether or not the
        // child was read.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
