/*
 * Reads a KinesisFirehoseDestinationDetails from the children of the given XML tag. It takes the
 * DeliveryStream text, ignores unknown tags, then returns the built value.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.KinesisFirehoseDestinationDetails
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeKinesisFirehoseDestinationDetailsDocument(reader: XmlTagReader): KinesisFirehoseDestinationDetails {
    val builder = KinesisFirehoseDestinationDetails.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Text that cannot be read raises a deserialization error with the expected-type message.
        // A repeated tag overwrites the earlier value.
        when (curr.tagName) {
            "DeliveryStream" -> builder.deliveryStream = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
