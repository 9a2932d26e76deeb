/*
 * Reads one UnprocessedUpdateAction element from an XML response. Descriptors bind each child
 * element name to a builder property, a loop pulls fields until the struct ends, and the builder
 * is then turned into the model. Every field is an optional string, so a missing child just leaves
 * its builder property unset.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UnprocessedUpdateAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeUnprocessedUpdateActionDocument(deserializer: Deserializer): UnprocessedUpdateAction {
    val builder = UnprocessedUpdateAction.Builder()

    val CACHECLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheClusterId"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ErrorMessage"))
    val ERRORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ErrorType"))
    val REPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReplicationGroupId"))
    val SERVICEUPDATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ServiceUpdateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UnprocessedUpdateAction"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(CACHECLUSTERID_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(ERRORTYPE_DESCRIPTOR)
        field(REPLICATIONGROUPID_DESCRIPTOR)
        field(SERVICEUPDATENAME_DESCRIPTOR)
    }

    // findNextFieldIndex gives the index that a descriptor received when it was added to
    // OBJ_DESCRIPTOR, or null once the element has no more children, which ends the loop. A child
    // that matches no descriptor is skipped, so unknown elements do not stop the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If an element repeats, each read overwrites the builder property, so the last
                // value wins.
                CACHECLUSTERID_DESCRIPTOR.index -> builder.cacheClusterId = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                ERRORTYPE_DESCRIPTOR.index -> builder.errorType = deserializeString()
                REPLICATIONGROUPID_DESCRIPTOR.index -> builder.replicationGroupId = deserializeString()
                SERVICEUPDATENAME_DESCRIPTOR.index -> builder.serviceUpdateName = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder after every field has been read and before build().
    builder.correctErrors()
    return builder.build()
}
