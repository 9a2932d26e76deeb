/*
 * Turns an ElastiCache SubnetInUse error response into a SubnetInUse value.
 * SubnetInUseDeserializer reads the whole HTTP response body and, when a payload comes back,
 * passes it with a new builder to deserializeSubnetInUseError, which parses the XML Error element
 * and sets message. The builder is then corrected and built, so the result has no message when the
 * body yields nothing.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.SubnetInUse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal class SubnetInUseDeserializer : HttpDeserialize<SubnetInUse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): SubnetInUse {
        val response = call.response
        val builder = SubnetInUse.Builder()
        // The whole body is buffered before parsing; a null from readAll skips parsing entirely.
        response.body.readAll()?.let { payload ->
            deserializeSubnetInUseError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Writes into the caller's builder instead of returning a value, so the caller must build it
 * afterwards.
 */
internal fun deserializeSubnetInUseError(builder: SubnetInUse.Builder, payload: ByteArray) {
        val deserializer = XmlDeserializer(payload)
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("Error"))
            trait(XmlError)
            trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
            field(MESSAGE_DESCRIPTOR)
        }
    
        // Only message is read; any other child is skipped, and a null index ends the loop.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
