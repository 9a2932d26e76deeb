/*
 * Converts the HTTP response of a call into a CacheSubnetGroupAlreadyExistsFault. The whole body
 * is read and its bytes are passed to deserializeCacheSubnetGroupAlreadyExistsFaultError together
 * with the builder. The fault is then built from that builder.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheSubnetGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CacheSubnetGroupAlreadyExistsFaultDeserializer : HttpDeserialize<CacheSubnetGroupAlreadyExistsFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CacheSubnetGroupAlreadyExistsFault {
        val response = call.response
        val builder = CacheSubnetGroupAlreadyExistsFault.Builder()
        // A null body from readAll means the parser is never called, and the fault is built from
        // an untouched builder.
        response.body.readAll()?.let { payload ->
            deserializeCacheSubnetGroupAlreadyExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
