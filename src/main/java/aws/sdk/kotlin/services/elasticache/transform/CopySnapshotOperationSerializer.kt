/*
 * Builds the HTTP request for CopySnapshot: a POST to "/" whose body is the serialized request
 * input, marked as form-encoded.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CopySnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CopySnapshotOperationSerializer : HttpSerialize<CopySnapshotRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CopySnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        // The whole input is encoded into bytes up front, and the body is built from those bytes.
        val bytes = serializeCopySnapshotOperationBody(context, input)
        builder.body = ByteArrayContent(bytes)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set in place, so the form-encoded type is
            // only a default.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
