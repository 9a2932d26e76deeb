/*
 * Turns a TestMigrationRequest into an HTTP POST aimed at the root path, with the form-encoded
 * body produced by serializeTestMigrationOperationBody. The operation is identified by fields
 * inside the body, not by the URL.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.TestMigrationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TestMigrationOperationSerializer : HttpSerialize<TestMigrationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: TestMigrationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The serialized payload becomes the request body as one whole byte array, with no
        // streaming.
        val payload = serializeTestMigrationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // The form content type is added only when the request has no Content-Type yet.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
