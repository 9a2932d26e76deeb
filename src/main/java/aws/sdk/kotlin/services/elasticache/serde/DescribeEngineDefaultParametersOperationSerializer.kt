/*
 * Builds the DescribeEngineDefaultParameters request as a POST to the root path, with the
 * form-encoded bytes from serializeDescribeEngineDefaultParametersOperationBody as the body.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeEngineDefaultParametersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEngineDefaultParametersOperationSerializer : HttpSerializer.NonStreaming<DescribeEngineDefaultParametersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEngineDefaultParametersRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        
        val payload = serializeDescribeEngineDefaultParametersOperationBody(context, input)
        
        body = HttpBody.fromBytes(payload)

        // Content-Type is only set for a non-empty body, and setMissing leaves any value already
        // present untouched.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}
