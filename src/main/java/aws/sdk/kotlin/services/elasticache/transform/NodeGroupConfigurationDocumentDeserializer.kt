/*
 * Reads one NodeGroupConfiguration from an XML response into a builder. It matches each child
 * element to a field descriptor, decodes the value by the descriptor's kind, and stores it on the
 * builder. String lists are collected element by element. Parsing stops when the struct has no
 * more fields. The builder then goes through correctErrors and build to produce the result.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.NodeGroupConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeNodeGroupConfigurationDocument(deserializer: Deserializer): NodeGroupConfiguration {
    val builder = NodeGroupConfiguration.Builder()
    // Descriptors are created again on every call. Each name must equal the XML element name
    // exactly, or that element falls to the skip branch.
    val NODEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NodeGroupId"))
    val PRIMARYAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PrimaryAvailabilityZone"))
    val PRIMARYOUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PrimaryOutpostArn"))
    // The collection name gives the element name of each entry, so
    // <ReplicaAvailabilityZones><AvailabilityZone>a</AvailabilityZone><AvailabilityZone>b</AvailabilityZone></ReplicaAvailabilityZones>
    // yields the list [a, b].
    val REPLICAAVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ReplicaAvailabilityZones"), XmlCollectionName("AvailabilityZone"))
    val REPLICACOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("ReplicaCount"))
    val REPLICAOUTPOSTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ReplicaOutpostArns"), XmlCollectionName("OutpostArn"))
    val SLOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Slots"))
    // Registering the fields here gives each descriptor the index that the when arms below compare
    // against findNextFieldIndex().
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("NodeGroupConfiguration"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(NODEGROUPID_DESCRIPTOR)
        field(PRIMARYAVAILABILITYZONE_DESCRIPTOR)
        field(PRIMARYOUTPOSTARN_DESCRIPTOR)
        field(REPLICAAVAILABILITYZONES_DESCRIPTOR)
        field(REPLICACOUNT_DESCRIPTOR)
        field(REPLICAOUTPOSTARNS_DESCRIPTOR)
        field(SLOTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A field that occurs twice is assigned twice, so the later value replaces the earlier one
        // on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NODEGROUPID_DESCRIPTOR.index -> builder.nodeGroupId = deserializeString()
                PRIMARYAVAILABILITYZONE_DESCRIPTOR.index -> builder.primaryAvailabilityZone = deserializeString()
                PRIMARYOUTPOSTARN_DESCRIPTOR.index -> builder.primaryOutpostArn = deserializeString()
                // The whole list is built first and then assigned. An empty element list sets an
                // empty list, not null.
                REPLICAAVAILABILITYZONES_DESCRIPTOR.index -> builder.replicaAvailabilityZones = deserializer.deserializeList(REPLICAAVAILABILITYZONES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    // null elements are consumed and dropped
                    while (hasNextElement()) { if (nextHasValue()) col0.add(deserializeString()) else deserializeNull() }
                    col0
                }
                // deserializeInt() reads ReplicaCount as an Int.
                REPLICACOUNT_DESCRIPTOR.index -> builder.replicaCount = deserializeInt()
                REPLICAOUTPOSTARNS_DESCRIPTOR.index -> builder.replicaOutpostArns = deserializer.deserializeList(REPLICAOUTPOSTARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) { if (nextHasValue()) col0.add(deserializeString()) else deserializeNull() }
                    col0
                }
                SLOTS_DESCRIPTOR.index -> builder.slots = deserializeString()
                // A null index means the struct has no more fields, so this ends the loop. Fields
                // the code does not recognise are skipped, so they do not stop the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop ends, so correctErrors works on the builder after every field
    // has been read.
    builder.correctErrors()
    return builder.build()
}
