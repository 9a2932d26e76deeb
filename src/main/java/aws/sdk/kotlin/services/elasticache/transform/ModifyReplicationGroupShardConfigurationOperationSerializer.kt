/*
 * Builds the HTTP request for ModifyReplicationGroupShardConfiguration, a POST to the root path
 * whose body bytes come from serializeModifyReplicationGroupShardConfigurationOperationBody and
 * are labeled as form-urlencoded content.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ModifyReplicationGroupShardConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ModifyReplicationGroupShardConfigurationOperationSerializer : HttpSerialize<ModifyReplicationGroupShardConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifyReplicationGroupShardConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The URL carries only the root path, so every request parameter has to travel in this
        // body.
        val payload = serializeModifyReplicationGroupShardConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only when the body is not the empty body type, and setMissing
        // leaves any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
