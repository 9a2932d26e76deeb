/*
 * Builds a ServerlessCache from its XML element. Scalar children are read as strings, as an ISO
 * 8601 timestamp or as an integer. Nested children go to other deserializers: the usage limits
 * document, the endpoint document for both Endpoint and ReaderEndpoint, and string-list readers
 * for security group and subnet IDs. Each nested call consumes its own element, and the loop here
 * drops it afterwards.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ServerlessCache
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The reader must sit on a ServerlessCache element. Its direct children are visited once each, in
 * document order.
 */
internal fun deserializeServerlessCacheDocument(reader: XmlTagReader): ServerlessCache {
    val builder = ServerlessCache.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // CreateTime must parse as ISO 8601 text. SnapshotRetentionLimit must parse as an integer:
        // a value of 7 is stored as 7, while non-numeric text raises a DeserializationException
        // naming the expected shape.
        when (curr.tagName) {
            "ServerlessCacheName" -> builder.serverlessCacheName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Description" -> builder.description = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "CreateTime" -> builder.createTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            "Status" -> builder.status = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Engine" -> builder.engine = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "MajorEngineVersion" -> builder.majorEngineVersion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "FullEngineVersion" -> builder.fullEngineVersion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "CacheUsageLimits" -> builder.cacheUsageLimits = deserializeCacheUsageLimitsDocument(curr)
            "KmsKeyId" -> builder.kmsKeyId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "SecurityGroupIds" -> builder.securityGroupIds = deserializeSecurityGroupIdsListShape(curr)
            "Endpoint" -> builder.endpoint = deserializeEndpointDocument(curr)
            "ReaderEndpoint" -> builder.readerEndpoint = deserializeEndpointDocument(curr)
            "ARN" -> builder.arn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "UserGroupId" -> builder.userGroupId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "SubnetIds" -> builder.subnetIds = deserializeSubnetIdsListShape(curr)
            "SnapshotRetentionLimit" -> builder.snapshotRetentionLimit = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)" }
            "DailySnapshotTime" -> builder.dailySnapshotTime = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        // Drop after every branch, including the nested deserializer calls, so leftover content
        // never shows up as a sibling.
        curr.drop()
    }
    // Fields absent from the XML stay unassigned on the builder when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
