/*
 * Reads one CacheNode element from an XML stream into a CacheNode model. Eight field descriptors
 * are registered on an object descriptor holding the element name and namespace. Inside
 * deserializeStruct, a loop assigns each matched child to the builder. The timestamp field is
 * parsed from text, and the nested Endpoint element is delegated to deserializeEndpointDocument on
 * the same deserializer. When no fields remain, correctErrors runs and build returns the node.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheNode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeCacheNodeDocument(deserializer: Deserializer): CacheNode {
    val builder = CacheNode.Builder()
    // Declared with the Timestamp kind, but its value is still read as a string and converted
    // below.
    val CACHENODECREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CacheNodeCreateTime"))
    val CACHENODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheNodeId"))
    val CACHENODESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheNodeStatus"))
    val CUSTOMERAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CustomerAvailabilityZone"))
    val CUSTOMEROUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CustomerOutpostArn"))
    // The Struct kind marks a nested element whose children are read by a separate function rather
    // than as a single value.
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Endpoint"))
    val PARAMETERGROUPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ParameterGroupStatus"))
    val SOURCECACHENODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceCacheNodeId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CacheNode"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(CACHENODECREATETIME_DESCRIPTOR)
        field(CACHENODEID_DESCRIPTOR)
        field(CACHENODESTATUS_DESCRIPTOR)
        field(CUSTOMERAVAILABILITYZONE_DESCRIPTOR)
        field(CUSTOMEROUTPOSTARN_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(PARAMETERGROUPSTATUS_DESCRIPTOR)
        field(SOURCECACHENODEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The text must be in ISO 8601 form for Instant.fromIso8601 to turn it into an
                // Instant.
                CACHENODECREATETIME_DESCRIPTOR.index -> builder.cacheNodeCreateTime = deserializeString().let{ Instant.fromIso8601(it) }
                CACHENODEID_DESCRIPTOR.index -> builder.cacheNodeId = deserializeString() 
                CACHENODESTATUS_DESCRIPTOR.index -> builder.cacheNodeStatus = deserializeString() 
                CUSTOMERAVAILABILITYZONE_DESCRIPTOR.index -> builder.customerAvailabilityZone = deserializeString() 
                CUSTOMEROUTPOSTARN_DESCRIPTOR.index -> builder.customerOutpostArn = deserializeString() 
                // The same deserializer is passed along, so the nested read consumes the Endpoint
                // children before this loop asks for the next field index.
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeEndpointDocument(deserializer) 
                PARAMETERGROUPSTATUS_DESCRIPTOR.index -> builder.parameterGroupStatus = deserializeString() 
                SOURCECACHENODEID_DESCRIPTOR.index -> builder.sourceCacheNodeId = deserializeString() 
                // null ends the loop once the struct is exhausted, and unknown children are
                // skipped so later known fields are still read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
        // Runs after the loop, once every field present in the element has been assigned; a
        // repeated child leaves only its last value here.
        builder.correctErrors()
    return builder.build()
}
