// Stands in for the runtime's HTTP types (aws.smithy.kotlin.runtime.http), which cannot be had here:
// method, headers, body, status, response and the request/response pair of one call.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Only POST exists in this stub, unlike the runtime's HttpMethod, which also has GET, PUT, DELETE
 * and the other verbs.
 */
public enum class HttpMethod { POST }

public class Headers {
    private val values = linkedMapOf<String, String>()

    public operator fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value
    public operator fun set(name: String, value: String) {
        values.keys.firstOrNull { it.equals(name, ignoreCase = true) }?.let { values.remove(it) }
        values[name] = value
    }
    public fun contains(name: String): Boolean = get(name) != null
    public fun setMissing(name: String, value: String) {
        if (!contains(name)) set(name, value)
    }
    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

public sealed class HttpBody {
    public object Empty : HttpBody()
    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public fun readAll(): ByteArray? = (this as? Bytes)?.bytes

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public data class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

public data class HttpCall(public val request: HttpRequestBuilder, public val response: HttpResponse)
