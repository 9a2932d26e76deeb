/*
 * Builds the HTTP request for ExportServerlessCacheSnapshot: a POST to the root path whose body is
 * the form-encoded bytes from the body serializer.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ExportServerlessCacheSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExportServerlessCacheSnapshotOperationSerializer : HttpSerializer.NonStreaming<ExportServerlessCacheSnapshotRequest> {
    override fun serialize(context: ExecutionContext, input: ExportServerlessCacheSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeExportServerlessCacheSnapshotOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder. When the body is
        // HttpBody.Empty, no Content-Type header is added at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
