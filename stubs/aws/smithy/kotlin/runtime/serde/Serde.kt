// Stands in for the runtime's serde core (aws.smithy.kotlin.runtime.serde), which cannot be had here:
// field and object descriptors, the serializer interfaces, and the helpers that turn the text of an
// XML element into typed values.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class DeserializationException : RuntimeException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}

/**
 * This stub has only seven kinds, unlike the runtime's SerialKind, which also covers Long, Double,
 * Blob, Map and others.
 */
public enum class SerialKind { Boolean, Integer, String, Enum, Timestamp, List, Struct }

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: Set<FieldTrait> = traits.toSet()

    public inline fun <reified T : FieldTrait> findTrait(): T? = traits.filterIsInstance<T>().firstOrNull()
}

public class SdkObjectDescriptor private constructor(public val traits: List<FieldTrait>) {
    public class Builder {
        private val traits = mutableListOf<FieldTrait>()

        public fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        // The fields of a form-url object are written in the order the serializer gives them.
        public fun field(@Suppress("UNUSED_PARAMETER") field: SdkFieldDescriptor) {}

        /**
         * The built descriptor keeps only the traits: fields passed to field() are dropped in this
         * stub, unlike the runtime, whose object descriptor keeps its list of fields.
         */
        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(traits.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializeFn(serializer, input)
}

@JvmName("asSdkSerializableOf")
public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)

public interface ListSerializer {
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
    public fun endList()
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun endStruct()
}

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    public fun toByteArray(): ByteArray
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply {
        block()
        endStruct()
    }
}

public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit): Unit =
    field(descriptor, asSdkSerializable(value, serializeFn))

public inline fun <T> Result<T>.getOrDeserializeErr(errorMessage: () -> String): T =
    getOrElse { throw DeserializationException(errorMessage(), it) }

public inline fun <T, R> Result<T>.parse(transform: (T) -> R): Result<R> = mapCatching(transform)

public fun Result<String>.parseInt(): Result<Int> = parse { it.trim().toInt() }

public fun Result<String>.parseDouble(): Result<Double> = parse { it.trim().toDouble() }

public fun Result<String>.parseBoolean(): Result<Boolean> = parse {
    when (it.trim().lowercase()) {
        "true" -> true
        "false" -> false
        else -> throw IllegalArgumentException("not a boolean: $it")
    }
}

@JvmName("parseTimestampOf")
public fun Result<String>.parseTimestamp(format: TimestampFormat): Result<Instant> = parse {
    when (format) {
        TimestampFormat.ISO_8601 -> Instant.fromIso8601(it.trim())
    }
}

public fun parseTimestamp(value: Result<String>, format: TimestampFormat): Result<Instant> = value.parseTimestamp(format)
