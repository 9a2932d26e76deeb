/*
 * Produces an InvalidServerlessCacheSnapshotStateFault from an error response: the XML body, if
 * any, fills a builder, which then passes through correctErrors and is built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.InvalidServerlessCacheSnapshotStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidServerlessCacheSnapshotStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidServerlessCacheSnapshotStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidServerlessCacheSnapshotStateFault {
        val builder = InvalidServerlessCacheSnapshotStateFault.Builder()
        // Only a null payload skips parsing; an empty array is still handed to the XML reader.
        if (payload != null) {
            deserializeInvalidServerlessCacheSnapshotStateFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
