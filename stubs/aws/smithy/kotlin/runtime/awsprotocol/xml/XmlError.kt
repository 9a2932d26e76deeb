// Stands in for the runtime's XML error parser (aws.smithy.kotlin.runtime.awsprotocol.xml), which
// cannot be had here. It reads <ErrorResponse><Error><Type/><Code/><Message/></Error><RequestId/>
// </ErrorResponse> and the bare <Error> form, whose RequestId stands inside <Error>.
package aws.smithy.kotlin.runtime.awsprotocol.xml

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

public fun parseRestXmlErrorResponse(payload: ByteArray): ErrorDetails {
    val root = xmlTagReader(payload)
    var code: String? = null
    var message: String? = null
    var requestId: String? = null

    fun readError(error: XmlTagReader) {
        while (true) {
            val curr = error.nextTag() ?: break
            when (curr.tagName) {
                "Code" -> code = curr.tryData().getOrNull()
                "Message", "message" -> message = curr.tryData().getOrNull()
                "RequestId" -> requestId = curr.tryData().getOrNull()
            }
        }
    }

    when (root.tagName) {
        "ErrorResponse" -> while (true) {
            val curr = root.nextTag() ?: break
            when (curr.tagName) {
                "Error" -> readError(curr)
                "RequestId" -> requestId = curr.tryData().getOrNull()
            }
        }
        "Error" -> readError(root)
        else -> throw DeserializationException("expected <ErrorResponse> or <Error>, found <${root.tagName}>")
    }
    return ErrorDetails(code, message, requestId)
}

@JvmName("parseRestXmlErrorResponseOf")
public fun ByteArray.parseRestXmlErrorResponse(): ErrorDetails = parseRestXmlErrorResponse(this)
