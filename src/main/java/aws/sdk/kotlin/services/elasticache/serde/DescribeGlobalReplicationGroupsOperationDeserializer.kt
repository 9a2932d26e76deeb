/*
 * Decodes the DescribeGlobalReplicationGroups response. A failed status goes to
 * throwDescribeGlobalReplicationGroupsError, which always throws. A successful response has its
 * payload, when present, read into a response builder before build.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeGlobalReplicationGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeGlobalReplicationGroupsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGlobalReplicationGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeGlobalReplicationGroupsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeGlobalReplicationGroupsError(context, call, payload)
        }

        val builder = DescribeGlobalReplicationGroupsResponse.Builder()
        // With a null payload the builder is built without reading any body.
        if (payload != null) deserializeDescribeGlobalReplicationGroupsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
