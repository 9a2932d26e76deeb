/*
 * Converts a DescribeServerlessCacheSnapshots HTTP reply into its response object. A non-success
 * status goes to throwDescribeServerlessCacheSnapshotsError; otherwise the body is parsed.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeServerlessCacheSnapshotsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeServerlessCacheSnapshotsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeServerlessCacheSnapshotsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeServerlessCacheSnapshotsResponse {
        if (!call.response.status.isSuccess()) {
            // That function returns Nothing, so the code below runs only for a success status.
            throwDescribeServerlessCacheSnapshotsError(context, call, payload)
        }

        val builder = DescribeServerlessCacheSnapshotsResponse.Builder()
        // With a null payload the builder stays empty, and correctErrors still runs before build.
        if (payload != null) deserializeDescribeServerlessCacheSnapshotsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
