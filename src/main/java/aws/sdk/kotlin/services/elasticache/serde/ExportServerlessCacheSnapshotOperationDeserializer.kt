/*
 * Turns the HTTP reply of the ExportServerlessCacheSnapshot call into a response object. A
 * non-success status goes to the error function, which always throws. Otherwise a builder is
 * filled from the XML body when one is present.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ExportServerlessCacheSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExportServerlessCacheSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<ExportServerlessCacheSnapshotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExportServerlessCacheSnapshotResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwExportServerlessCacheSnapshotError(context, call, payload)
        }
        val builder = ExportServerlessCacheSnapshotResponse.Builder()

        // With a null payload the builder stays empty, but correctErrors and build still run, so a
        // success without a body still yields a response.
        if (payload != null) {
            deserializeExportServerlessCacheSnapshotOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
