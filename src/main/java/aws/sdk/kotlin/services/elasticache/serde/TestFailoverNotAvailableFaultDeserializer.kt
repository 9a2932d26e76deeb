/*
 * Builds a TestFailoverNotAvailableFault from an error response: a new builder is filled by
 * deserializeTestFailoverNotAvailableFaultError when a payload exists, then correctErrors and
 * build run on it. A null payload gives a fault built from an empty builder.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.TestFailoverNotAvailableFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TestFailoverNotAvailableFaultDeserializer :
    HttpDeserializer.NonStreaming<TestFailoverNotAvailableFault> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): TestFailoverNotAvailableFault {
        val builder = TestFailoverNotAvailableFault.Builder()
        if (payload != null) {
            deserializeTestFailoverNotAvailableFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
