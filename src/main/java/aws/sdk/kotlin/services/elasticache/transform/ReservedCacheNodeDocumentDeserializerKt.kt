/*
 * Builds a ReservedCacheNode from an XML element by pairing each expected child element name with
 * a field descriptor, registering all of them on one object descriptor, and then looping over
 * whatever fields the deserializer reports, copying each value into a builder. Elements are
 * handled in whatever order they arrive, and fields that never appear keep whatever the builder
 * already holds. The recurring-charges list is read item by item through
 * deserializeRecurringChargeDocument. Once the loop ends, correctErrors runs on the builder, and
 * build then produces the result.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.RecurringCharge
import aws.sdk.kotlin.services.elasticache.model.ReservedCacheNode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Descriptors are rebuilt on every call. The when below matches on each descriptor's index, so a
 * new field needs both a descriptor here and a field(...) line in OBJ_DESCRIPTOR for its branch to
 * be reached.
 */
internal fun deserializeReservedCacheNodeDocument(deserializer: Deserializer): ReservedCacheNode {
    val builder = ReservedCacheNode.Builder()
    val CACHENODECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("CacheNodeCount"))
    val CACHENODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheNodeType"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Duration"))
    val FIXEDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("FixedPrice"))
    val OFFERINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OfferingType"))
    val PRODUCTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ProductDescription"))
    // XmlCollectionName names the element wrapping each list item, so items are expected as
    // RecurringCharge children inside RecurringCharges.
    val RECURRINGCHARGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("RecurringCharges"), XmlCollectionName("RecurringCharge"))
    val RESERVATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReservationARN"))
    val RESERVEDCACHENODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReservedCacheNodeId"))
    val RESERVEDCACHENODESOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReservedCacheNodesOfferingId"))
    // Although this descriptor is declared as Timestamp, its branch below reads the value as a
    // string and parses it itself.
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("StartTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("State"))
    val USAGEPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("UsagePrice"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ReservedCacheNode"))
        // The namespace trait ties this element to the ElastiCache document namespace, and the
        // error shape in this package uses the same namespace.
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(CACHENODECOUNT_DESCRIPTOR)
        field(CACHENODETYPE_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(FIXEDPRICE_DESCRIPTOR)
        field(OFFERINGTYPE_DESCRIPTOR)
        field(PRODUCTDESCRIPTION_DESCRIPTOR)
        field(RECURRINGCHARGES_DESCRIPTOR)
        field(RESERVATIONARN_DESCRIPTOR)
        field(RESERVEDCACHENODEID_DESCRIPTOR)
        field(RESERVEDCACHENODESOFFERINGID_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(USAGEPRICE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one child field; the loop ends only when findNextFieldIndex reports no
        // further field in this struct.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CACHENODECOUNT_DESCRIPTOR.index -> builder.cacheNodeCount = deserializeInt()
                CACHENODETYPE_DESCRIPTOR.index -> builder.cacheNodeType = deserializeString()
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeInt()
                FIXEDPRICE_DESCRIPTOR.index -> builder.fixedPrice = deserializeDouble()
                OFFERINGTYPE_DESCRIPTOR.index -> builder.offeringType = deserializeString()
                PRODUCTDESCRIPTION_DESCRIPTOR.index -> builder.productDescription = deserializeString()
                // Items that have a value are parsed and added, while empty items are consumed
                // with deserializeNull and dropped. For example, three RecurringCharge items with
                // one empty yield a list of two.
                RECURRINGCHARGES_DESCRIPTOR.index -> builder.recurringCharges = deserializer.deserializeList(RECURRINGCHARGES_DESCRIPTOR) {
                    val col0 = mutableListOf<RecurringCharge>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeRecurringChargeDocument(deserializer)
                                        col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                RESERVATIONARN_DESCRIPTOR.index -> builder.reservationArn = deserializeString()
                RESERVEDCACHENODEID_DESCRIPTOR.index -> builder.reservedCacheNodeId = deserializeString()
                RESERVEDCACHENODESOFFERINGID_DESCRIPTOR.index -> builder.reservedCacheNodesOfferingId = deserializeString()
                // The element text must be ISO 8601 for Instant.fromIso8601 to turn it into an
                // Instant.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeString().let { Instant.fromIso8601(it) }
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                USAGEPRICE_DESCRIPTOR.index -> builder.usagePrice = deserializeDouble()
                // A null index ends the struct. Any other index not matched above, such as an
                // element this code does not register, goes to skipValue so that parsing can
                // continue past it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called only after every field has been read, and always before build.
    builder.correctErrors()
    return builder.build()
}
