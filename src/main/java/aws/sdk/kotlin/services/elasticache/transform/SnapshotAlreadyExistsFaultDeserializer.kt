/*
 * Turns an HTTP response into a SnapshotAlreadyExistsFault. The whole body is read as bytes and
 * passed to deserializeSnapshotAlreadyExistsFaultError to fill a builder, which is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.SnapshotAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SnapshotAlreadyExistsFaultDeserializer : HttpDeserialize<SnapshotAlreadyExistsFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): SnapshotAlreadyExistsFault = with(call.response) {
        val builder = SnapshotAlreadyExistsFault.Builder()
        // When readAll yields null, parsing is skipped and the fault is built from an untouched
        // builder.
        body.readAll()?.let { deserializeSnapshotAlreadyExistsFaultError(builder, it) }
        builder.correctErrors()
        builder.build()
    }

}
