/*
 * Reads one CacheNodeUpdateStatus element into a model object. Each child element is described by
 * its name and serial kind, and all of these descriptors are registered on one object descriptor.
 * Fields are then read in whatever order the deserializer reports them. Each value is turned into
 * a string, an Instant timestamp or an enum value and set on a builder. Unknown children are
 * skipped, and correctErrors runs before the builder is built.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheNodeUpdateStatus
import aws.sdk.kotlin.services.elasticache.model.NodeUpdateInitiatedBy
import aws.sdk.kotlin.services.elasticache.model.NodeUpdateStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeCacheNodeUpdateStatusDocument(deserializer: Deserializer): CacheNodeUpdateStatus {
    val builder = CacheNodeUpdateStatus.Builder()
    // The when branches below compare the result of findNextFieldIndex against the index of each
    // of these descriptors, so each field read here needs its own descriptor.
    val CACHENODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheNodeId"))

    val NODEDELETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("NodeDeletionDate"))

    val NODEUPDATEENDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("NodeUpdateEndDate"))

    val NODEUPDATEINITIATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("NodeUpdateInitiatedBy"))

    val NODEUPDATEINITIATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("NodeUpdateInitiatedDate"))

    val NODEUPDATESTARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("NodeUpdateStartDate"))

    val NODEUPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("NodeUpdateStatus"))

    val NODEUPDATESTATUSMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("NodeUpdateStatusModifiedDate"))

    // The object descriptor names the enclosing element and its namespace, and lists the eight
    // fields the loop can recognize.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CacheNodeUpdateStatus"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        
        field(CACHENODEID_DESCRIPTOR)
        field(NODEDELETIONDATE_DESCRIPTOR)
        field(NODEUPDATEENDDATE_DESCRIPTOR)
        field(NODEUPDATEINITIATEDBY_DESCRIPTOR)
        field(NODEUPDATEINITIATEDDATE_DESCRIPTOR)
        field(NODEUPDATESTARTDATE_DESCRIPTOR)
        field(NODEUPDATESTATUS_DESCRIPTOR)
        field(NODEUPDATESTATUSMODIFIEDDATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may come in any order, and the loop runs until findNextFieldIndex returns null.
        // If a field appears twice, the later value overwrites the earlier one on the builder.
        loop@while (true) {
            when(findNextFieldIndex()) {
                CACHENODEID_DESCRIPTOR.index -> builder.cacheNodeId = deserializeString()
                // All five timestamp fields arrive as text and are parsed with the same ISO 8601
                // conversion.
                NODEDELETIONDATE_DESCRIPTOR.index -> builder.nodeDeletionDate = Instant.fromIso8601(deserializeString())
                NODEUPDATEENDDATE_DESCRIPTOR.index -> builder.nodeUpdateEndDate = Instant.fromIso8601(deserializeString())
                // Both enum fields, this one and NodeUpdateStatus, map their text through the
                // fromValue of their enum type.
                NODEUPDATEINITIATEDBY_DESCRIPTOR.index -> builder.nodeUpdateInitiatedBy = NodeUpdateInitiatedBy.fromValue(deserializeString())
                NODEUPDATEINITIATEDDATE_DESCRIPTOR.index -> builder.nodeUpdateInitiatedDate = Instant.fromIso8601(deserializeString())
                NODEUPDATESTARTDATE_DESCRIPTOR.index -> builder.nodeUpdateStartDate = Instant.fromIso8601(deserializeString())
                NODEUPDATESTATUS_DESCRIPTOR.index -> builder.nodeUpdateStatus = NodeUpdateStatus.fromValue(deserializeString())
                NODEUPDATESTATUSMODIFIEDDATE_DESCRIPTOR.index -> builder.nodeUpdateStatusModifiedDate = Instant.fromIso8601(deserializeString())
                // A null index means no fields remain. Any index not listed above falls to
                // skipValue, so unexpected children are passed over instead of being set.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied to the builder before build, the same order the fault deserializers
    // use.
    builder.correctErrors()
    return builder.build()
}
