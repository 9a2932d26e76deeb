/*
 * Turns a DescribeServiceUpdates HTTP response into a DescribeServiceUpdatesResponse. A
 * non-success status is handed to throwDescribeServiceUpdatesError. Otherwise the XML body fills a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeServiceUpdatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for DescribeServiceUpdates operation
 */
public class DescribeServiceUpdatesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeServiceUpdatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeServiceUpdatesResponse {
        // throwDescribeServiceUpdatesError returns Nothing, so no builder is created for a failed
        // call.
        if (!call.response.status.isSuccess()) throwDescribeServiceUpdatesError(context, call, payload)
        val builder = DescribeServiceUpdatesResponse.Builder()
        if (payload != null) deserializeDescribeServiceUpdatesOperationBody(builder, payload)
        // This also runs when the payload is null, so a success without a body still passes
        // through correctErrors before build.
        builder.correctErrors()
        return builder.build()
    }
}
