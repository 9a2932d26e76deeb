// Stands in for the runtime's form-url serializer (aws.smithy.kotlin.runtime.serde.formurl), which
// cannot be had here. It writes the awsQuery key form: the object's literals (Action, Version) first,
// then "Name=value" for each field, "Outer.Inner=value" for a nested struct and
// "List.member.1=value" (or the collection name in place of "member") for list entries, each value
// percent-encoded as UTF-8.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Every serializer made for one request appends to the same buffer. beginStruct writes the
 * descriptor's QueryLiteral pairs, and each field writes its prefix plus its FormUrlSerialName. A
 * nested struct or list entry gets a new serializer whose prefix extends the key, so the second
 * entry of Tags with member Tag is keyed Tags.Tag.2. A field without FormUrlSerialName throws
 * IllegalStateException.
 */
public data class FormUrlSerialName(public val name: String) : FieldTrait

public data class FormUrlCollectionName(public val member: String) : FieldTrait

public data class QueryLiteral(public val key: String, public val value: String) : FieldTrait

public class FormUrlSerializer private constructor(private val buffer: StringBuilder, private val prefix: String) : Serializer {
    public constructor() : this(StringBuilder(), "")

    override fun toByteArray(): ByteArray = buffer.toString().encodeToByteArray()

    private fun write(key: String, value: String) {
        if (buffer.isNotEmpty()) buffer.append('&')
        buffer.append(percentEncode(key)).append('=').append(percentEncode(value))
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        descriptor.traits.filterIsInstance<QueryLiteral>().forEach { write(it.key, it.value) }
        return FormUrlStructSerializer()
    }

    private fun SdkFieldDescriptor.key(): String = prefix + (findTrait<FormUrlSerialName>()?.name ?: error("field without FormUrlSerialName"))

    private inner class FormUrlStructSerializer : StructSerializer {
        override fun field(descriptor: SdkFieldDescriptor, value: String) = write(descriptor.key(), value)
        override fun field(descriptor: SdkFieldDescriptor, value: Int) = write(descriptor.key(), value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = write(descriptor.key(), value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) = write(descriptor.key(), value.format(format))
        override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) = value.serialize(FormUrlSerializer(buffer, descriptor.key() + "."))

        override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
            val member = descriptor.findTrait<FormUrlCollectionName>()?.member ?: "member"
            FormUrlListSerializer(descriptor.key(), member).apply(block).endList()
        }

        override fun endStruct() {}
    }

    private inner class FormUrlListSerializer(private val key: String, member: String) : ListSerializer {
        private val memberPrefix = "$key.$member."
        private var count = 0

        override fun serializeString(value: String) = write(memberPrefix + ++count, value)
        override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(FormUrlSerializer(buffer, "$memberPrefix${++count}."))

        // An empty list is still sent, as the bare key with an empty value.
        override fun endList() {
            if (count == 0) write(key, "")
        }
    }
}

private fun percentEncode(text: String): String = buildString {
    for (byte in text.encodeToByteArray()) {
        val c = byte.toInt().toChar()
        if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c == '-' || c == '_' || c == '.' || c == '~') {
            append(c)
        } else {
            append('%').append("%02X".format(byte.toInt() and 0xff))
        }
    }
}
