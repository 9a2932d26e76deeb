// Stands in for the runtime's request builder (aws.smithy.kotlin.runtime.http.request), which cannot
// be had here: what a serializer fills in before the client sends it.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class UrlBuilder {
    public class PathBuilder {
        public var encoded: String = ""
    }

    public val path: PathBuilder = PathBuilder()
}

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.POST
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty

    public fun url(block: UrlBuilder.() -> Unit) {
        url.apply(block)
    }
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit): Unit = url.run(block)
