/*
 * Copies the message element of an XML error payload into a TestFailoverNotAvailableFault builder,
 * reading the children of the reader that unwrapWrappedXmlErrorResponse returns.
 */
@file:JvmName("TestFailoverNotAvailableFaultDeserializerKt")

package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.TestFailoverNotAvailableFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

public fun deserializeTestFailoverNotAvailableFaultError(
    builder: TestFailoverNotAvailableFault.Builder,
    payload: ByteArray,
) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> {
                builder.message = curr.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticache#ExceptionMessage`)" }
            }
        }
        // Runs for every tag, matched or not, so unread content is dropped before nextTag looks
        // for the next sibling.
        curr.drop()
    }
}
