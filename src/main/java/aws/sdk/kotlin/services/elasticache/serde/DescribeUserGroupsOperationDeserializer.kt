/*
 * Turns a DescribeUserGroups HTTP reply into a response. A non-success status throws through
 * throwDescribeUserGroupsError; otherwise any payload is parsed into the builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeUserGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeUserGroupsOperationDeserializer(): HttpDeserializer.NonStreaming<DescribeUserGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeUserGroupsResponse {
        if (!call.response.status.isSuccess()) throwDescribeUserGroupsError(context, call, payload)
        val builder = DescribeUserGroupsResponse.Builder()
        if(payload != null) {
            // Called with the builder as its receiver. A null payload skips parsing and leaves
            // every field unset before correctErrors and build.
            builder.deserializeDescribeUserGroupsOperationBody(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
