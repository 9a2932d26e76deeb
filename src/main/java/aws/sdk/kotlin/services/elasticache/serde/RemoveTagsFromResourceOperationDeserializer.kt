/*
 * Turns the HTTP response of RemoveTagsFromResource into a response object. A non-success status
 * goes to throwRemoveTagsFromResourceError, which never returns; otherwise the XML body, if there
 * is one, fills a builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.RemoveTagsFromResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveTagsFromResourceOperationDeserializer : HttpDeserializer.NonStreaming<RemoveTagsFromResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveTagsFromResourceResponse {
        if (!call.response.status.isSuccess()) throwRemoveTagsFromResourceError(context, call, payload)
        val builder = RemoveTagsFromResourceResponse.Builder()
        // A null payload leaves the builder empty, so tagList stays unset.
        if (payload != null) deserializeRemoveTagsFromResourceOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
