/*
 * Turns an XML Event element into an Event. Message and SourceIdentifier are text, Date is parsed
 * as an ISO-8601 timestamp, and SourceType is mapped through SourceType.fromValue. Any other child
 * tag is ignored. A value that fails to parse raises an error carrying the given expected-type
 * message.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.Event
import aws.sdk.kotlin.services.elasticache.model.SourceType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeEventDocument(reader: XmlTagReader): Event {
    val builder = Event.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Matching uses exact, case-sensitive tag names, so a tag named date falls into the else
        // branch.
        when (curr.tagName) {
            "Message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Date" -> builder.date = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            "SourceType" -> builder.sourceType = curr.tryData().parse { SourceType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#SourceType`)" }
            "SourceIdentifier" -> builder.sourceIdentifier = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
