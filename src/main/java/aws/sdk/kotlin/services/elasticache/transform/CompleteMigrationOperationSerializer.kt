/*
 * Builds the CompleteMigration HTTP request: a POST to the root path whose body is the
 * form-url-encoded bytes from serializeCompleteMigrationOperationBody.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CompleteMigrationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CompleteMigrationOperationSerializer : HttpSerialize<CompleteMigrationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CompleteMigrationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeCompleteMigrationOperationBody(context, input))

        // The Content-Type header is only added for a non-empty body, and setMissing keeps any
        // value already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
