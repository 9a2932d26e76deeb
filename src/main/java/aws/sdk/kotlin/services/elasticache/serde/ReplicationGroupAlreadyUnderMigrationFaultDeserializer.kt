/*
 * Maps an error response onto ReplicationGroupAlreadyUnderMigrationFault. The deserializer creates
 * a builder, lets the matching error function fill it from the body when one is present, then
 * corrects and builds it.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.ReplicationGroupAlreadyUnderMigrationFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReplicationGroupAlreadyUnderMigrationFaultDeserializer : HttpDeserializer.NonStreaming<ReplicationGroupAlreadyUnderMigrationFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReplicationGroupAlreadyUnderMigrationFault {
        val builder = ReplicationGroupAlreadyUnderMigrationFault.Builder()
        // With a null payload the message stays unset, yet a fault is still built and returned.
        if (payload != null) {
            deserializeReplicationGroupAlreadyUnderMigrationFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
