/*
 * Turns the HTTP reply of the FailoverGlobalReplicationGroup call into a response object. A
 * non-success status goes to the error function, which always throws, and a success fills a
 * builder from the XML body when a payload is present.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.FailoverGlobalReplicationGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class FailoverGlobalReplicationGroupOperationDeserializer : HttpDeserializer.NonStreaming<FailoverGlobalReplicationGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): FailoverGlobalReplicationGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwFailoverGlobalReplicationGroupError(context, call, payload)
        }
        val builder = FailoverGlobalReplicationGroupResponse.Builder()

        if (payload != null) {
            deserializeFailoverGlobalReplicationGroupOperationBody(builder, payload)
        }
        // correctErrors runs on both paths, including the empty-payload one, immediately before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}
