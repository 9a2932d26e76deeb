/*
 * Turns an HTTP error response into a UserGroupAlreadyExistsFault. deserialize reads the whole
 * body and, when bytes are returned, passes them with a fresh builder to
 * deserializeUserGroupAlreadyExistsFaultError. That function fills in only the message from the
 * XML Error element, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserGroupAlreadyExistsFault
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

class UserGroupAlreadyExistsFaultDeserializer : HttpDeserialize<UserGroupAlreadyExistsFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UserGroupAlreadyExistsFault {
        val response = call.response
        val builder = UserGroupAlreadyExistsFault.Builder()
        // A null body result skips parsing, so the fault is built without a message from the
        // payload.
        response.body.readAll()?.let { deserializeUserGroupAlreadyExistsFaultError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared public, unlike the internal parser for the user fault, so callers outside this module
 * can use it as well.
 */
fun deserializeUserGroupAlreadyExistsFaultError(builder: UserGroupAlreadyExistsFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label makes break leave the while loop. Other elements are skipped, so reading
        // resumes at the next field.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
