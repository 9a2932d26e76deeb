/*
 * Deserializes the AuthorizeCacheSecurityGroupIngress response. A non-success HTTP status is
 * routed to throwAuthorizeCacheSecurityGroupIngressError. Otherwise the body, if present, is
 * parsed into a response builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.AuthorizeCacheSecurityGroupIngressResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AuthorizeCacheSecurityGroupIngressOperationDeserializer : HttpDeserializer.NonStreaming<AuthorizeCacheSecurityGroupIngressResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthorizeCacheSecurityGroupIngressResponse {
        // The status check runs before any body parsing, so an error body goes to the error
        // handler and is not read as a success response.
        if (!call.response.status.isSuccess()) {
            throwAuthorizeCacheSecurityGroupIngressError(context, call, payload)
        }
        val builder = AuthorizeCacheSecurityGroupIngressResponse.Builder()
        // A null payload leaves every response field at its builder default.
        payload?.let { deserializeAuthorizeCacheSecurityGroupIngressOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
