/*
 * Turns an HTTP response into a SnapshotFeatureNotSupportedFault. The whole body is read as bytes
 * and handed to deserializeSnapshotFeatureNotSupportedFaultError to fill a builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.SnapshotFeatureNotSupportedFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SnapshotFeatureNotSupportedFaultDeserializer : HttpDeserialize<SnapshotFeatureNotSupportedFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): SnapshotFeatureNotSupportedFault = with(call.response) {
        val builder = SnapshotFeatureNotSupportedFault.Builder()
        // A null body skips parsing, so the fault is built from an empty builder.
        body.readAll()?.let { deserializeSnapshotFeatureNotSupportedFaultError(builder, it) }
        builder.correctErrors()
        builder.build()
    }

}
