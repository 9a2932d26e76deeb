package aws.sdk.kotlin.services.elasticache.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Steps from the `<{operation}Response>` root into its `<{operation}Result>` element, whose children
 * are the members of the operation's output.
 */
internal fun unwrapAwsQueryResponse(root: XmlTagReader, operationName: String): XmlTagReader {
    val responseName = "${operationName}Response"
    val resultName = "${operationName}Result"
    if (root.tagName != responseName) throw DeserializationException("invalid root, expected $responseName; found `${root.tagName}`")
    // Siblings before the Result element are skipped. Reaching the end without it throws rather
    // than returning null.
    while (true) {
        val curr = root.nextTag() ?: throw DeserializationException("invalid result, expected $resultName in $responseName")
        if (curr.tagName == resultName) return curr
    }
}

/**
 * The JvmName keeps this extension's JVM signature apart from the top-level function with the same
 * name and parameters.
 */
@JvmName("unwrapAwsQueryResponseOf")
internal fun XmlTagReader.unwrapAwsQueryResponse(operationName: String): XmlTagReader = unwrapAwsQueryResponse(this, operationName)

/**
 * Steps from an `<ErrorResponse>` root into its `<Error>` element; a bare `<Error>` root is returned
 * as it is.
 */
internal fun unwrapWrappedXmlErrorResponse(root: XmlTagReader): XmlTagReader {
    if (root.tagName == "Error") return root
    if (root.tagName != "ErrorResponse") throw DeserializationException("invalid root, expected <ErrorResponse>; found `${root.tagName}`")
    // Children before <Error> are passed over. A response with no <Error> child throws.
    while (true) {
        val curr = root.nextTag() ?: throw DeserializationException("invalid error response, no <Error> element")
        if (curr.tagName == "Error") return curr
    }
}

/**
 * The JvmName avoids a clash on the JVM with the top-level function of the same signature.
 */
@JvmName("unwrapWrappedXmlErrorResponseOf")
internal fun XmlTagReader.unwrapWrappedXmlErrorResponse(): XmlTagReader = unwrapWrappedXmlErrorResponse(this)
