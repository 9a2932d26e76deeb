/*
 * Converts a DescribeServerlessCaches HTTP response into its response model. A non-success status
 * goes to throwDescribeServerlessCachesError, which never returns, while a success fills a builder
 * from the XML payload.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeServerlessCachesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeServerlessCachesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeServerlessCachesResponse> {
    override fun deserialize(`context`: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeServerlessCachesResponse {
        if (!call.response.status.isSuccess()) throwDescribeServerlessCachesError(context, call, payload)

        val builder = DescribeServerlessCachesResponse.Builder()
        // A null payload leaves every field unset, and correctErrors still runs before build in
        // both cases.
        if (payload != null) deserializeDescribeServerlessCachesOperationBody(builder, payload)
        return builder.apply { correctErrors() }.build()
    }
}
