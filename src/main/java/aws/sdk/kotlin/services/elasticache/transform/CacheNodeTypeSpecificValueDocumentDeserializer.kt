/*
 * Reads one CacheNodeTypeSpecificValue, the element type of the parameter's nested list, by
 * pairing a node type string with its value string. The descriptors, the field-index loop and the
 * builder work the same way as in the parameter deserializer.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheNodeTypeSpecificValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeCacheNodeTypeSpecificValueDocument(deserializer: Deserializer): CacheNodeTypeSpecificValue {
    val CACHENODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheNodeType"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CacheNodeTypeSpecificValue"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(CACHENODETYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        val builder = CacheNodeTypeSpecificValue.Builder()
        loop@ while(true) {
            // Element names that match neither descriptor fall through to skipValue, so extra
            // fields do not stop parsing.
            when (findNextFieldIndex()) {
                CACHENODETYPE_DESCRIPTOR.index -> builder.cacheNodeType = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // A null index means no fields are left, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs after all fields are set; build then yields the value that the caller's list loop
        // adds.
        builder.correctErrors()
        builder.build()
    }
}
