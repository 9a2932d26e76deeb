package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import standin.ElastiCacheStandIn
import java.io.File

/** Runs [block] with a client against a fresh stand-in holding the README's example data. */
fun withClient(block: (ElastiCacheClient) -> Unit) {
    ElastiCacheStandIn(File("example/elasticache-data.xml")).start().use { block(ElastiCacheClient(it.endpoint)) }
}

/** Hands an answer with [status] and [payload] to [deserializer], as the client does. */
fun <T> deserialize(deserializer: HttpDeserializer.NonStreaming<T>, status: Int, payload: ByteArray?): T {
    // The payload goes both into the body and in as its own argument, because deserializers are
    // handed the bytes already read.
    val response = HttpResponse(HttpStatusCode(status), Headers(), HttpBody.fromBytes(payload))
    return deserializer.deserialize(ExecutionContext(), HttpCall(HttpRequestBuilder(), response), payload)
}
