/*
 * Writes an AuthenticationMode as a struct on the given Serializer, under the form-url names
 * AuthenticationMode, Type and Passwords. The descriptors are rebuilt on every call and then used
 * to open the struct and write each present field.
 */
package aws.sdk.kotlin.services.elasticache.serde

import aws.sdk.kotlin.services.elasticache.model.AuthenticationMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

internal fun serializeAuthenticationModeDocument(serializer: Serializer, input: AuthenticationMode) {
    val PASSWORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Passwords"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("AuthenticationMode"))
        field(PASSWORDS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Type is written before Passwords, as its enum value string. A null type or a null passwords
    // list writes nothing for that field.
    input.type?.let {
        structSerializer.field(TYPE_DESCRIPTOR, it.value)
    }
    if (input.passwords != null) {
        // Each password is written as a string element in list order, and an empty list still
        // opens the list field.
        structSerializer.listField(PASSWORDS_DESCRIPTOR) {
            for (el0 in input.passwords) {
                serializeString(el0)
            }
        }
    }
    // endStruct closes what beginStruct opened and has to follow every field write.
    structSerializer.endStruct()
}
