/*
 * Builds a GlobalReplicationGroup from its XML element, matching each child tag by name. String
 * fields take the tag's text, boolean fields parse that text, and GlobalNodeGroups and Members go
 * to list deserializers. Any other tag is skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroup
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * The loop ends when nextTag() returns null, after the last child of the element.
 */
internal fun deserializeGlobalReplicationGroupDocument(reader: XmlTagReader): GlobalReplicationGroup {
    val builder = GlobalReplicationGroup.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A failed read or parse throws an error that carries the given message. For instance,
        // "true" in AtRestEncryptionEnabled sets the field to true, while text that is not a
        // boolean throws out of this function and no object is built.
        when (curr.tagName) {
            "ARN" -> builder.arn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "AtRestEncryptionEnabled" -> builder.atRestEncryptionEnabled = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#BooleanOptional`)" }
            "AuthTokenEnabled" -> builder.authTokenEnabled = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#BooleanOptional`)" }
            "CacheNodeType" -> builder.cacheNodeType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ClusterEnabled" -> builder.clusterEnabled = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#BooleanOptional`)" }
            "Engine" -> builder.engine = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "EngineVersion" -> builder.engineVersion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "GlobalNodeGroups" -> builder.globalNodeGroups = deserializeGlobalNodeGroupListShape(curr)
            "GlobalReplicationGroupDescription" -> builder.globalReplicationGroupDescription = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "GlobalReplicationGroupId" -> builder.globalReplicationGroupId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Members" -> builder.members = deserializeGlobalReplicationGroupMemberListShape(curr)
            "Status" -> builder.status = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "TransitEncryptionEnabled" -> builder.transitEncryptionEnabled = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#BooleanOptional`)" }
            else -> {}
        }
        // Dropping each child after it is handled keeps nested list content and unknown tags from
        // being read as fields of this element.
        curr.drop()
    }
    // correctErrors runs before build even when no child tag matched.
    builder.correctErrors()
    return builder.build()
}
