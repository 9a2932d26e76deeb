/*
 * Turns an HTTP error response into a CacheSecurityGroupNotFoundFault. It creates a builder, fills
 * it from the body when there is one, then corrects and builds it. The context and call are not
 * used.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CacheSecurityGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<CacheSecurityGroupNotFoundFault> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CacheSecurityGroupNotFoundFault {
            val builder = CacheSecurityGroupNotFoundFault.Builder()
            // A null body skips parsing, so the fault is still built, just without a message.
            if (payload != null) {
                deserializeCacheSecurityGroupNotFoundFaultError(builder, payload)
            }
            builder.correctErrors()
            return builder.build()
        }
    }
