/*
 * Builds the HTTP request for purchasing a reserved cache node offering: a POST to the root path.
 * The body is the byte array produced by the operation's body serializer.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.PurchaseReservedCacheNodesOfferingRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PurchaseReservedCacheNodesOfferingOperationSerializer : HttpSerialize<PurchaseReservedCacheNodesOfferingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PurchaseReservedCacheNodesOfferingRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }

        // Aliased so that the lines below can refer to the request builder explicitly inside
        // apply.
        val builder = this
        val content = serializePurchaseReservedCacheNodesOfferingOperationBody(context, input)
        builder.body = ByteArrayContent(content)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place. Otherwise it
            // declares the body as form-urlencoded.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}
