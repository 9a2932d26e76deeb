/*
 * Deserializes a ModifyCacheCluster HTTP response. A non-success status is turned into a thrown
 * error; otherwise the body is parsed into a ModifyCacheClusterResponse builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ModifyCacheClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyCacheClusterOperationDeserializer : HttpDeserializer.NonStreaming<ModifyCacheClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyCacheClusterResponse {
        if (!call.response.status.isSuccess()) {
            // This call is declared to return Nothing, so on error it always throws and the
            // builder below is never created.
            throwModifyCacheClusterError(context, call, payload)
        }

        val builder = ModifyCacheClusterResponse.Builder()
        if (payload != null) deserializeModifyCacheClusterOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
