/*
 * Builds a ServiceUpdate from its XML element, converting each known child by kind. Strings are
 * taken as read, and the three date children parse as ISO 8601 timestamps. Severity, status and
 * type go through their enum fromValue functions via parse, and the auto-update flag goes through
 * parseBoolean. Every failed conversion throws a DeserializationException whose message names the
 * expected shape. Children with any other name are skipped.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ServiceUpdate
import aws.sdk.kotlin.services.elasticache.model.ServiceUpdateSeverity
import aws.sdk.kotlin.services.elasticache.model.ServiceUpdateStatus
import aws.sdk.kotlin.services.elasticache.model.ServiceUpdateType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The reader must be positioned on a single ServiceUpdate element. The function consumes that
 * element's children until nextTag returns null.
 */
internal fun deserializeServiceUpdateDocument(reader: XmlTagReader): ServiceUpdate {
    val builder = ServiceUpdate.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // For an enum child, the text goes to that enum's fromValue function. If that throws, the
        // failure is reported with the enum message. EstimatedUpdateTime is kept as a string
        // rather than parsed as a timestamp, unlike the three date children. Text that
        // parseBoolean rejects fails with the boolean message.
        when (curr.tagName) {
            "ServiceUpdateName" -> builder.serviceUpdateName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ServiceUpdateReleaseDate" -> builder.serviceUpdateReleaseDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            "ServiceUpdateEndDate" -> builder.serviceUpdateEndDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            "ServiceUpdateSeverity" -> builder.serviceUpdateSeverity = curr.tryData()
                .parse { ServiceUpdateSeverity.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#ServiceUpdateSeverity`)" }
            "ServiceUpdateRecommendedApplyByDate" -> builder.serviceUpdateRecommendedApplyByDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.elasticache#TStamp`)" }
            "ServiceUpdateStatus" -> builder.serviceUpdateStatus = curr.tryData()
                .parse { ServiceUpdateStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#ServiceUpdateStatus`)" }
            "ServiceUpdateDescription" -> builder.serviceUpdateDescription = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "ServiceUpdateType" -> builder.serviceUpdateType = curr.tryData()
                .parse { ServiceUpdateType.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.elasticache#ServiceUpdateType`)" }
            "Engine" -> builder.engine = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "EngineVersion" -> builder.engineVersion = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "AutoUpdateAfterRecommendedApplyByDate" -> builder.autoUpdateAfterRecommendedApplyByDate = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.elasticache#BooleanOptional`)" }
            "EstimatedUpdateTime" -> builder.estimatedUpdateTime = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            else -> {}
        }
        // Dropping each child, known or not, keeps the reader on the next sibling.
        curr.drop()
    }
    // Children that never appear leave their builder fields unassigned before correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
