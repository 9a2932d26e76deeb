/*
 * Reads a CloudWatchLogsDestinationDetails from XML by copying the text of a `LogGroup` child into
 * the builder. Other tags are skipped, and the builder is corrected and built once no tags remain.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CloudWatchLogsDestinationDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeCloudWatchLogsDestinationDetailsDocument(reader: XmlTagReader): CloudWatchLogsDestinationDetails {
    val builder = CloudWatchLogsDestinationDetails.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
                "LogGroup" -> builder.logGroup = tryData(curr).getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticache#String`)", it)  }
            }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
