/*
 * Turns the HTTP response of a call into a CacheSecurityGroupNotFoundFault. It reads the whole
 * response body and passes the bytes to the XML error parser, which fills the builder. The fault
 * is then built from that builder.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CacheSecurityGroupNotFoundFaultDeserializer : HttpDeserialize<CacheSecurityGroupNotFoundFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CacheSecurityGroupNotFoundFault {
        val response = call.response
        val builder = CacheSecurityGroupNotFoundFault.Builder()
        // When readAll yields null, the parser is skipped and the fault is still built, just
        // without a parsed message.
        response.body.readAll()?.let { payload ->
            deserializeCacheSecurityGroupNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
