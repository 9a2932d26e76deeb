/*
 * Reads one ReservedCacheNodesOffering element through its builder. String children are copied as
 * text, Duration is parsed as an integer, and FixedPrice and UsagePrice are parsed as doubles.
 * RecurringCharges goes to the list deserializer, which keeps only RecurringCharge children.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ReservedCacheNodesOffering
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeReservedCacheNodesOfferingDocument(reader: XmlTagReader): ReservedCacheNodesOffering {
    val builder = ReservedCacheNodesOffering.Builder()
    while (true) {
        // The loop ends only when nextTag finds no further child.
        val curr = reader.nextTag() ?: break
        // For example, <Duration>31536000</Duration> sets duration to 31536000, and FixedPrice
        // text "0.5" becomes 0.5. Non-numeric text in either throws with the matching message. A
        // repeated tag overwrites the earlier value, and unlisted tags are skipped.
        when (curr.tagName) {
            "ReservedCacheNodesOfferingId" -> builder.reservedCacheNodesOfferingId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "CacheNodeType" -> builder.cacheNodeType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Duration" -> builder.duration = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#Integer`)" }
            "FixedPrice" -> builder.fixedPrice = curr.tryData().parseDouble().getOrDeserializeErr { "expected (double: `com.amazonaws.elasticache#Double`)" }
            "UsagePrice" -> builder.usagePrice = curr.tryData().parseDouble().getOrDeserializeErr { "expected (double: `com.amazonaws.elasticache#Double`)" }
            "ProductDescription" -> builder.productDescription = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "OfferingType" -> builder.offeringType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "RecurringCharges" -> builder.recurringCharges = deserializeRecurringChargeListShape(curr)
            else -> {}
        }
        // Runs for every child, so the nested RecurringCharges element is fully closed before the
        // next tag is read.
        curr.drop()
    }
    // Called before build, even when some fields never appeared.
    builder.correctErrors()
    return builder.build()
}
