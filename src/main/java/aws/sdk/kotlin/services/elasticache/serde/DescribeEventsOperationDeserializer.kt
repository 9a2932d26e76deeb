/*
 * Turns a DescribeEvents HTTP call into a DescribeEventsResponse: a non-success status goes to
 * throwDescribeEventsError, which never returns; otherwise any body fills a builder that is
 * corrected and built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.DescribeEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEventsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEventsResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwDescribeEventsError(context, call, payload)
        } 
        
        val builder = DescribeEventsResponse.Builder()
        // With a null payload no fields are read, and the builder is still corrected and built.
        if (payload != null) {
            deserializeDescribeEventsOperationBody(builder, payload)
        }
        
        builder.correctErrors()

        return builder.build()
    }
}
