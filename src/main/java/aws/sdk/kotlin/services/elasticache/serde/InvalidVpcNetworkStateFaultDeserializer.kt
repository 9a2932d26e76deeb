/*
 * Builds an InvalidVpcNetworkStateFault from an error payload. throwModifyCacheClusterError uses
 * it when the error code is "InvalidVPCNetworkStateFault", then sets metadata and throws it.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidVpcNetworkStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidVpcNetworkStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidVpcNetworkStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidVpcNetworkStateFault {
        val builder = InvalidVpcNetworkStateFault.Builder()
        // Skipped for a null payload, which leaves the fault without a message.
        if (payload != null) {
            deserializeInvalidVpcNetworkStateFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
