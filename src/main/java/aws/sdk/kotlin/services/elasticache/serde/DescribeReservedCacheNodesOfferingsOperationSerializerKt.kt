/*
 * Encodes a DescribeReservedCacheNodesOfferingsRequest as a form-URL body. The field descriptors
 * give each parameter's key and kind, and the object descriptor adds the Action and Version
 * literals. serializeStruct then writes only the request fields that are non-null.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeReservedCacheNodesOfferingsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeReservedCacheNodesOfferingsOperationBody(context: ExecutionContext, input: DescribeReservedCacheNodesOfferingsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are rebuilt on every call, and the names given here are the exact keys
    // written to the body.
    val CACHENODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CacheNodeType"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Duration"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    // MaxRecords is the only Integer-kind field; all the others are written as strings.
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val OFFERINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OfferingType"))
    val PRODUCTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ProductDescription"))
    val RESERVEDCACHENODESOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReservedCacheNodesOfferingId"))
    // The two QueryLiteral traits make every body carry Action and Version, even when the request
    // has no fields set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeReservedCacheNodesOfferingsMessage"))
        trait(QueryLiteral("Action", "DescribeReservedCacheNodesOfferings"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(CACHENODETYPE_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(OFFERINGTYPE_DESCRIPTOR)
        field(PRODUCTDESCRIPTION_DESCRIPTOR)
        field(RESERVEDCACHENODESOFFERINGID_DESCRIPTOR)
    }
    // Each null property is skipped rather than written empty. For example, a request with only
    // maxRecords = 20 yields Action, Version and MaxRecords=20 and nothing else.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cacheNodeType?.let { field(CACHENODETYPE_DESCRIPTOR, it) }
        input.duration?.let { field(DURATION_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.offeringType?.let { field(OFFERINGTYPE_DESCRIPTOR, it) }
        input.productDescription?.let { field(PRODUCTDESCRIPTION_DESCRIPTOR, it) }
        input.reservedCacheNodesOfferingId?.let { field(RESERVEDCACHENODESOFFERINGID_DESCRIPTOR, it) }
    }
    // DescribeReservedCacheNodesOfferingsOperationSerializer uses the returned bytes as the HTTP
    // body.
    return serializer.toByteArray()
}
