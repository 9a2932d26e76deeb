/*
 * Builds a CacheSecurityGroupQuotaExceededFault from an HTTP error response. A fresh builder is
 * filled from the body by deserializeCacheSecurityGroupQuotaExceededFaultError, and then corrected
 * and built. The execution context and the call are not read.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CacheSecurityGroupQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<CacheSecurityGroupQuotaExceededFault> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CacheSecurityGroupQuotaExceededFault {
            val builder = CacheSecurityGroupQuotaExceededFault.Builder()
            // With a null payload no XML is parsed, and the fault is built with its fields unset.
            if (payload != null) {
                deserializeCacheSecurityGroupQuotaExceededFaultError(builder, payload)
            }
            builder.correctErrors()
            return builder.build()
        }
    }
