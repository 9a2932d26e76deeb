/*
 * Builds the TestFailover HTTP request: a POST to the root path whose body is produced by
 * serializeTestFailoverOperationBody and sent as form-encoded content.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.TestFailoverRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TestFailoverOperationSerializer : HttpSerialize<TestFailoverRequest> {
    override suspend fun serialize(context: ExecutionContext, input: TestFailoverRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request parameter travels in the body, so the path stays at the root.
        builder.url {
            path = "/"
        }

        val payload = serializeTestFailoverOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // Content-Type is set only for a non-Empty body, and setMissing leaves any value already
        // set unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
