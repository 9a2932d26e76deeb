/*
 * Encodes a DescribeEngineDefaultParametersRequest as a form-URL body. Field descriptors give each
 * query parameter its name and kind, the object descriptor carries the fixed Action and Version
 * literals, and serializeStruct writes only the fields the request holds before the bytes are
 * returned.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeEngineDefaultParametersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeEngineDefaultParametersOperationBody(context: ExecutionContext, input: DescribeEngineDefaultParametersRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val CACHEPARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CacheParameterGroupFamily"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    // The QueryLiteral traits put Action and Version into the body whatever request fields are
    // set, so even an empty request still names the operation.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("DescribeEngineDefaultParametersMessage"))
trait(QueryLiteral("Action", "DescribeEngineDefaultParameters"))
            trait(QueryLiteral("Version", "2015-02-02"))
            field(CACHEPARAMETERGROUPFAMILY_DESCRIPTOR)
            field(MARKER_DESCRIPTOR)
            field(MAXRECORDS_DESCRIPTOR)
        }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped: with only maxRecords = 20 set, the body holds the two
        // literals plus MaxRecords=20.
        input.cacheParameterGroupFamily?.also { field(CACHEPARAMETERGROUPFAMILY_DESCRIPTOR, it) }
input.marker?.also { field(MARKER_DESCRIPTOR, it) }
 input.maxRecords?.also { field(MAXRECORDS_DESCRIPTOR, it) }
}
    
    return serializer.toByteArray()
}
