/*
 * Builds the HTTP request for TestFailover: a POST to path "/" whose body is the form-encoded
 * bytes from serializeTestFailoverOperationBody.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.TestFailoverRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TestFailoverOperationSerializer : HttpSerializer.NonStreaming<TestFailoverRequest> {

    override fun serialize(
        context: ExecutionContext,
        input: TestFailoverRequest,
    ): HttpRequestBuilder {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.POST
        requestBuilder.url.path.encoded = "/"
        // The request has no query string and no operation-specific headers; every input field
        // goes into the body.
        val payload = serializeTestFailoverOperationBody(context, input)
        requestBuilder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves untouched any
        // value already present in the headers.
        if (requestBuilder.body !is HttpBody.Empty) {
            requestBuilder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return requestBuilder
    }
}
