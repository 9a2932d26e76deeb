/*
 * Builds one UnprocessedUpdateAction from the child tags of an element. Each known tag's text is
 * stored in the matching builder field, and any other tag is skipped. The list deserializer calls
 * it once for each UnprocessedUpdateAction element.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.UnprocessedUpdateAction
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeUnprocessedUpdateActionDocument(reader: XmlTagReader): UnprocessedUpdateAction {
    val builder = UnprocessedUpdateAction.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A repeated tag overwrites the earlier value, because each match assigns the field again.
        // A tag that never appears leaves its field unassigned here. Text that cannot be read
        // throws through getOrDeserializeErr with the shape named in the message.
        when (curr.tagName) {
            "ReplicationGroupId" -> builder.replicationGroupId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "CacheClusterId" -> builder.cacheClusterId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ServiceUpdateName" -> builder.serviceUpdateName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ErrorType" -> builder.errorType = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ErrorMessage" -> builder.errorMessage = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        curr.drop()
    }
    // correctErrors runs only after the loop has read every child, so it sees the final builder
    // state just before build.
    builder.correctErrors()
    return builder.build()
}
