/*
 * Reads one Snapshot element from an XML response into a Snapshot model, one child tag at a time.
 * The single function walks the children with an XmlTagReader and matches each tag name to a
 * builder property. Text values are converted to strings, ISO 8601 timestamps, integers, booleans
 * or enum values. The NodeSnapshots child is handed to deserializeNodeSnapshotListShape. The
 * builder is then passed through correctErrors and build, so the order is: read every child, then
 * correct, then build.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.AutomaticFailoverStatus
import aws.sdk.kotlin.services.elasticache.model.DataTieringStatus
import aws.sdk.kotlin.services.elasticache.model.Snapshot
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The reader must already be positioned on the Snapshot element, so that nextTag yields its direct
 * children. A child that is missing leaves its builder property unset. If a tag name appears
 * twice, the later value overwrites the earlier one. A value that cannot be converted aborts the
 * whole call with a DeserializationException.
 */
internal fun deserializeSnapshotDocument(reader: XmlTagReader): Snapshot {
    // The builder collects values as tags arrive, so children can come in any order.
    val builder = Snapshot.Builder()
    loop@while (true) {
        // When nextTag returns null there are no more children, and the loop ends. An empty
        // Snapshot element breaks on the first pass and builds a Snapshot with nothing set.
        val curr = reader.nextTag() ?: break@loop
        // Matching on tag names is exact and case-sensitive. A child whose name differs only in
        // case falls through to the else branch and is ignored.
        when (curr.tagName) {
            "ReplicationGroupDescription" -> builder.replicationGroupDescription = curr.tryData()
                .getOrElse {
                    // The failure from tryData is kept as the cause, so the caller sees both the
                    // expected shape name and the underlying reason.
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "PreferredAvailabilityZone" -> builder.preferredAvailabilityZone = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "CacheClusterCreateTime" -> builder.cacheClusterCreateTime =
                curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse {
                    // The tag text is parsed as ISO 8601 only. Any other format, such as epoch
                    // seconds, becomes a failed Result and is rethrown here.
                    throw DeserializationException(
                        "expected (timestamp: `com.amazonaws.elasticache#TStamp`)",
                        it,
                    )
                }
            "DataTiering" -> builder.dataTiering = curr.tryData()
                .mapCatching { DataTieringStatus.fromValue(it) }
                .getOrElse {
                    // mapCatching turns any exception thrown by DataTieringStatus.fromValue into a
                    // failed Result. That failure then reaches this getOrElse instead of escaping
                    // as a raw exception.
                    throw DeserializationException(
                        "expected (enum: `com.amazonaws.elasticache#DataTieringStatus`)",
                        it,
                    )
                }
            "KmsKeyId" -> builder.kmsKeyId = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "TopicArn" -> builder.topicArn = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "SnapshotName" -> builder.snapshotName = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "PreferredMaintenanceWindow" -> builder.preferredMaintenanceWindow =
                curr.tryData()
                    .getOrElse {
                        throw DeserializationException(
                            "expected (string: `com.amazonaws.elasticache#String`)",
                            it,
                        )
                    }
            "EngineVersion" -> builder.engineVersion = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "CacheSubnetGroupName" -> builder.cacheSubnetGroupName = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "AutomaticFailover" -> builder.automaticFailover = curr.tryData()
                .mapCatching { AutomaticFailoverStatus.fromValue(it) }
                .getOrElse {
                    // This works like DataTiering: an exception from
                    // AutomaticFailoverStatus.fromValue is caught by mapCatching and wrapped as a
                    // DeserializationException.
                    throw DeserializationException(
                        "expected (enum: `com.amazonaws.elasticache#AutomaticFailoverStatus`)",
                        it,
                    )
                }
            "CacheClusterId" -> builder.cacheClusterId = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "CacheNodeType" -> builder.cacheNodeType = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "ARN" -> builder.arn = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "Port" -> builder.port = curr.tryData().parseInt()
                .getOrElse {
                    // parseInt works on the Result from tryData. For example, text "6379" sets
                    // port to 6379, while "abc" or an empty string produces a failure that is
                    // rethrown here.
                    throw DeserializationException(
                        "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)",
                        it,
                    )
                }
            "VpcId" -> builder.vpcId = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "NumCacheNodes" -> builder.numCacheNodes = curr.tryData().parseInt()
                .getOrElse {
                    // NumCacheNodes, NumNodeGroups and SnapshotRetentionLimit follow the same
                    // integer path as Port, so their parse failures produce the same integer error
                    // message.
                    throw DeserializationException(
                        "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)",
                        it,
                    )
                }
            "NodeSnapshots" -> builder.nodeSnapshots = deserializeNodeSnapshotListShape(curr)
            "PreferredOutpostArn" -> builder.preferredOutpostArn = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "AutoMinorVersionUpgrade" -> builder.autoMinorVersionUpgrade = curr.tryData().parseBoolean()
                .getOrElse {
                    // parseBoolean turns the tag text into a Boolean. Text it does not accept
                    // becomes a failure and is reported as an expected boolean.
                    throw DeserializationException(
                        "expected (boolean: `com.amazonaws.elasticache#Boolean`)",
                        it,
                    )
                }
            "ReplicationGroupId" -> builder.replicationGroupId = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "NumNodeGroups" -> builder.numNodeGroups = curr.tryData().parseInt()
                .getOrElse {
                    throw DeserializationException(
                        "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)",
                        it,
                    )
                }
            "SnapshotSource" -> builder.snapshotSource = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "SnapshotStatus" -> builder.snapshotStatus = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "SnapshotWindow" -> builder.snapshotWindow = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "CacheParameterGroupName" -> builder.cacheParameterGroupName =
                curr.tryData()
                    .getOrElse {
                        throw DeserializationException(
                            "expected (string: `com.amazonaws.elasticache#String`)",
                            it,
                        )
                    }
            "Engine" -> builder.engine = curr.tryData()
                .getOrElse {
                    throw DeserializationException(
                        "expected (string: `com.amazonaws.elasticache#String`)",
                        it,
                    )
                }
            "SnapshotRetentionLimit" -> builder.snapshotRetentionLimit = curr.tryData().parseInt()
                .getOrElse {
                    // This is the last known tag. The else branch below is what lets unknown or
                    // newer tags be skipped without failing the whole snapshot.
                    throw DeserializationException(
                        "expected (integer: `com.amazonaws.elasticache#IntegerOptional`)",
                        it,
                    )
                }
            else -> {}
        }
        // drop runs for every child, whether matched, nested like NodeSnapshots, or unknown. It
        // discards whatever is left of that tag, so the next nextTag call starts at the following
        // sibling.
        curr.drop()
    }

    // correctErrors is called only after the loop, so it sees the builder with every child already
    // applied, and before build.
    builder.correctErrors()

    // The Snapshot is built from whatever the builder holds once correctErrors has run.
    return builder.build()
}
