/*
 * Turns a DescribeReplicationGroups HTTP response into a response object. A non-success status
 * goes to throwDescribeReplicationGroupsError, which returns Nothing and so always throws.
 * Otherwise a present body fills a fresh builder, and correctErrors() runs before build().
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeReplicationGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeReplicationGroupsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReplicationGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReplicationGroupsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeReplicationGroupsError(context, call, payload)
        }

        val builder = DescribeReplicationGroupsResponse.Builder()
        // With a null payload the builder stays unfilled and the response is built from it as is.
        if (payload != null) deserializeDescribeReplicationGroupsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }

}
