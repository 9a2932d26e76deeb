/*
 * Builds the HTTP request for DescribeServerlessCacheSnapshots: a POST to the root path whose body
 * is the form-encoded bytes produced by serializeDescribeServerlessCacheSnapshotsOperationBody.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeServerlessCacheSnapshotsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeServerlessCacheSnapshotsOperationSerializer : HttpSerializer.NonStreaming<DescribeServerlessCacheSnapshotsRequest> {
    override fun serialize(`context`: ExecutionContext, input: DescribeServerlessCacheSnapshotsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val serializedBody = serializeDescribeServerlessCacheSnapshotsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // If fromBytes produced an Empty body, no Content-Type is added; otherwise setMissing adds
        // the form type only when the header is not already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
