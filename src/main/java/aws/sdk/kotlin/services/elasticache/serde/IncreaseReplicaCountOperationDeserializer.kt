/*
 * Converts an IncreaseReplicaCount HTTP reply into its response. A non-success status goes to
 * throwIncreaseReplicaCountError; otherwise the payload is parsed into a builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.IncreaseReplicaCountResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class IncreaseReplicaCountOperationDeserializer : HttpDeserializer.NonStreaming<IncreaseReplicaCountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IncreaseReplicaCountResponse {
        if (!call.response.status.isSuccess()) {
            // This call returns Nothing, so the building below happens only on success.
            throwIncreaseReplicaCountError(context, call, payload)
        }

        val builder = IncreaseReplicaCountResponse.Builder()
        // A null payload leaves replicationGroup unset.
        if (payload != null) deserializeIncreaseReplicaCountOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
