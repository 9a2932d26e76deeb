/*
 * Builds a CacheParameterGroupAlreadyExistsFault from an HTTP error response for the HTTP
 * operation pipeline. The body bytes go to deserializeCacheParameterGroupAlreadyExistsFaultError,
 * which fills the builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheParameterGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CacheParameterGroupAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<CacheParameterGroupAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CacheParameterGroupAlreadyExistsFault {
        val builder = CacheParameterGroupAlreadyExistsFault.Builder()
        // With no payload the XML parse is skipped, and the fault is still built with its fields
        // unset.
        if (payload != null) deserializeCacheParameterGroupAlreadyExistsFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
