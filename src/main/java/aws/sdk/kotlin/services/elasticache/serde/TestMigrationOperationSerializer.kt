/*
 * Turns a TestMigrationRequest into an HTTP request. It is a POST to the root path, and its body
 * is the form-url encoded bytes produced by serializeTestMigrationOperationBody.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.TestMigrationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TestMigrationOperationSerializer : HttpSerializer.NonStreaming<TestMigrationRequest> {

    override fun serialize(
        context: ExecutionContext,
        input: TestMigrationRequest,
    ): HttpRequestBuilder {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.POST
        requestBuilder.url.path.encoded = "/"
        // Every parameter, including the action name, travels in the body, while the path stays
        // fixed at the root.
        val payload = serializeTestMigrationOperationBody(context, input)
        requestBuilder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is not HttpBody.Empty, and only if no value is
        // already present. A header set earlier is therefore kept.
        if (requestBuilder.body !is HttpBody.Empty) {
            requestBuilder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return requestBuilder
    }
}
