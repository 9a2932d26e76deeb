/*
 * Turns a CacheClusterAlreadyExistsFault response into the model error.
 * deserializeCacheClusterAlreadyExistsFaultError fills a new builder from the payload, and then
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheClusterAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CacheClusterAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<CacheClusterAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CacheClusterAlreadyExistsFault {
        val builder = CacheClusterAlreadyExistsFault.Builder()
        // With a null payload nothing is parsed, and the builder reaches correctErrors with its
        // fields unset.
        if (payload != null) {
            deserializeCacheClusterAlreadyExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
