/*
 * Reads one Subnet element from ElastiCache XML into an immutable Subnet. Field descriptors are
 * built on each call and registered on an object descriptor, and deserializeStruct walks the
 * element's children, matching each one's index against those descriptors and setting the matching
 * builder property. Nested structures are handed to their own document deserializers with the same
 * deserializer, and the network-type list is parsed inline. The builder is corrected and built
 * only after the loop has consumed the whole element.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.NetworkType
import aws.sdk.kotlin.services.elasticache.model.Subnet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeSubnetDocument(deserializer: Deserializer): Subnet {
        val builder = Subnet.Builder()
        // The index each descriptor is matched on comes from its registration through field()
        // below, so a descriptor left out of OBJ_DESCRIPTOR would never match a branch.
        val SUBNETAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("SubnetAvailabilityZone"))
        val SUBNETIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SubnetIdentifier"))
        val SUBNETOUTPOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("SubnetOutpost"))
        val SUPPORTEDNETWORKTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedNetworkTypes"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("Subnet"))
            trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
            field(SUBNETAVAILABILITYZONE_DESCRIPTOR)
            field(SUBNETIDENTIFIER_DESCRIPTOR)
            field(SUBNETOUTPOST_DESCRIPTOR)
            field(SUPPORTEDNETWORKTYPES_DESCRIPTOR)
        }
    
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Fields may arrive in any order; each pass handles one child, and a null index means
            // the element has ended.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // The nested deserializer continues from the current position, so it reads the
                    // AvailabilityZone child in place.
                    SUBNETAVAILABILITYZONE_DESCRIPTOR.index -> builder.subnetAvailabilityZone = deserializeAvailabilityZoneDocument(deserializer)
                    SUBNETIDENTIFIER_DESCRIPTOR.index -> builder.subnetIdentifier = deserializeString()
                    SUBNETOUTPOST_DESCRIPTOR.index -> builder.subnetOutpost = deserializeSubnetOutpostDocument(deserializer)
                    // Each element string is converted with NetworkType.fromValue, and the list
                    // keeps the order the elements appear in.
                    SUPPORTEDNETWORKTYPES_DESCRIPTOR.index -> builder.supportedNetworkTypes =
                        deserializer.deserializeList(SUPPORTEDNETWORKTYPES_DESCRIPTOR) {
                            val col0 = mutableListOf<NetworkType>()
                            while (hasNextElement()) {
                                // null elements are consumed and dropped
                                val el0 = if (nextHasValue()) { NetworkType.fromValue(deserializeString()) } else { deserializeNull(); continue }
                                col0.add(el0)
                            }
                            col0
                        }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    
        // Builder state reflects only the fields actually present; anything absent stays at its
        // builder default before correctErrors and build.
        builder.correctErrors()
        return builder.build()
    }
