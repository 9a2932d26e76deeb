/*
 * Turns a DescribeReservedCacheNodesOfferings HTTP response into a response object. A non-success
 * status is passed to throwDescribeReservedCacheNodesOfferingsError first. After that a present
 * body is parsed into a fresh builder, correctErrors() runs, and the built response is returned;
 * with a null payload the builder stays unfilled.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeReservedCacheNodesOfferingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeReservedCacheNodesOfferingsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReservedCacheNodesOfferingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReservedCacheNodesOfferingsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeReservedCacheNodesOfferingsError(context, call, payload)
        }

        val builder = DescribeReservedCacheNodesOfferingsResponse.Builder()
        if (payload != null) deserializeDescribeReservedCacheNodesOfferingsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }

}
