/*
 * Builds a ProcessedUpdateAction from one XML element. Three identifier strings are copied as
 * text, and UpdateActionStatus is converted to its enum through fromValue. Children with other
 * names are skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ProcessedUpdateAction
import aws.sdk.kotlin.services.elasticache.model.UpdateActionStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeProcessedUpdateActionDocument(reader: XmlTagReader): ProcessedUpdateAction {
    val builder = ProcessedUpdateAction.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A child that appears twice keeps its last value, since each branch simply assigns to the
        // builder.
        when (curr.tagName) {
            "ReplicationGroupId" -> builder.replicationGroupId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "CacheClusterId" -> builder.cacheClusterId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ServiceUpdateName" -> builder.serviceUpdateName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "UpdateActionStatus" -> builder.updateActionStatus = curr.tryData()
                .parse { UpdateActionStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#UpdateActionStatus`)" }
            else -> {}
        }
        // Runs for every child, matched or not, so the loop always moves to the next sibling.
        curr.drop()
    }
    // Applied on every path before build, even for an element with no children.
    builder.correctErrors()
    return builder.build()
}
