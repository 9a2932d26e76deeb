/*
 * Reads an XML Endpoint element's children into an Endpoint builder. Address is kept as text, Port
 * is parsed as an integer, and other tags are ignored.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.Endpoint
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeEndpointDocument(reader: XmlTagReader): Endpoint {
    val builder = Endpoint.Builder()
    while (true) {
        // nextTag returns null once the element has no more children, which ends the loop. An
        // empty element gives an Endpoint with nothing set.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Address" -> builder.address = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#String`)" }
            "Port" -> builder.port = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.elasticache#Integer`)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
