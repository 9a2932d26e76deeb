/*
 * Turns an HTTP response into a SnapshotNotFoundFault. The full body is read as bytes and handed
 * to deserializeSnapshotNotFoundFaultError to fill a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.SnapshotNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SnapshotNotFoundFaultDeserializer : HttpDeserialize<SnapshotNotFoundFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): SnapshotNotFoundFault = with(call.response) {
        val builder = SnapshotNotFoundFault.Builder()
        // If readAll returns null, no parsing happens and the builder stays empty.
        body.readAll()?.let { deserializeSnapshotNotFoundFaultError(builder, it) }
        // correctErrors runs even when the body was missing, so build always sees a builder that
        // has been through it.
        builder.correctErrors()
        builder.build()
    }

}
