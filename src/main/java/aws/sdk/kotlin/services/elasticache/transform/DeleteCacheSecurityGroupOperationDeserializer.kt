/*
 * Turns the HTTP reply to DeleteCacheSecurityGroup into its response object. The response has no
 * fields to read, so a success status only yields a freshly built response.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.DeleteCacheSecurityGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteCacheSecurityGroupOperationDeserializer : HttpDeserialize<DeleteCacheSecurityGroupResponse> {
    public override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteCacheSecurityGroupResponse {
        val response = call.response
        // A non-success status goes to throwDeleteCacheSecurityGroupError, whose Nothing return
        // type means nothing below runs in that case.
        if (!response.status.isSuccess()) throwDeleteCacheSecurityGroupError(context, call)

        val builder = DeleteCacheSecurityGroupResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
