/*
 * Reads the HTTP response of a DescribeUserGroups call into a DescribeUserGroupsResponse, sending
 * failed statuses to the error handler and parsing successful bodies into a builder.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DescribeUserGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeUserGroupsOperationDeserializer : HttpDeserialize<DescribeUserGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeUserGroupsResponse {
        val response = call.response
        // A non-success status goes to throwDescribeUserGroupsError before the body is read.
        if (!response.status.isSuccess()) {
            throwDescribeUserGroupsError(context, call)
        }
        val builder = DescribeUserGroupsResponse.Builder()
        // A null body skips parsing and leaves the builder unfilled.
        response.body.readAll()?.let { deserializeDescribeUserGroupsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
