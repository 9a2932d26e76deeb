/*
 * Builds a PendingModifiedValues from one XML element by dispatching on each child's tag name.
 * Scalars are converted in place: NumCacheNodes through parseInt, TransitEncryptionEnabled through
 * parseBoolean, and enums through fromValue. CacheNodeIdsToRemove, LogDeliveryConfigurations and
 * ScaleConfig go to their own deserializers. Any child that fails to convert aborts the whole read
 * with a deserialization error.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.AuthTokenUpdateStatus
import aws.sdk.kotlin.services.elasticache.model.PendingModifiedValues
import aws.sdk.kotlin.services.elasticache.model.TransitEncryptionMode
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializePendingModifiedValuesDocument(reader: XmlTagReader): PendingModifiedValues {
    val builder = PendingModifiedValues.Builder()
    while (true) {
        // For example, <NumCacheNodes>3</NumCacheNodes> sets numCacheNodes to 3, while text such
        // as "three" fails parseInt and throws with the IntegerOptional message.
        val curr = reader.nextTag() ?: break
        // LogDeliveryConfigurations is read by the pending list reader, which takes only member
        // children. A repeated tag replaces the earlier value.
        when (curr.tagName) {
            "NumCacheNodes" -> builder.numCacheNodes = curr.tryData()
                .parseInt()
                .getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)" }
            "CacheNodeIdsToRemove" -> builder.cacheNodeIdsToRemove = deserializeCacheNodeIdsListShape(curr)
            "EngineVersion" -> builder.engineVersion = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "CacheNodeType" -> builder.cacheNodeType = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "AuthTokenStatus" -> builder.authTokenStatus = curr.tryData()
                .parse { AuthTokenUpdateStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#AuthTokenUpdateStatus`)" }
            "LogDeliveryConfigurations" -> builder.logDeliveryConfigurations = deserializePendingLogDeliveryConfigurationListShape(curr)
            "TransitEncryptionEnabled" -> builder.transitEncryptionEnabled = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#BooleanOptional`)" }
            "TransitEncryptionMode" -> builder.transitEncryptionMode = curr.tryData()
                .parse { TransitEncryptionMode.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#TransitEncryptionMode`)" }
            "ScaleConfig" -> builder.scaleConfig = deserializeScaleConfigDocument(curr)
            else -> {}
        }
        // Finishes each child, including those a nested deserializer only partly read, before the
        // next nextTag call.
        curr.drop()
    }
    // Called before build, so it also applies when some or all children are absent.
    builder.correctErrors()
    return builder.build()
}
