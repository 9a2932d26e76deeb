// Stands in for the runtime's timestamp types (aws.smithy.kotlin.runtime.time), which cannot be had
// here: an instant in time read from and written as ISO-8601 text.
package aws.smithy.kotlin.runtime.time

/**
 * Only ISO_8601 here; the runtime also has RFC_5322 and EPOCH_SECONDS.
 */
public enum class TimestampFormat { ISO_8601 }

public class Instant private constructor(private val value: java.time.Instant) : Comparable<Instant> {
    public fun format(fmt: TimestampFormat): String = when (fmt) {
        TimestampFormat.ISO_8601 -> value.toString()
    }

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = format(TimestampFormat.ISO_8601)

    public companion object {
        public fun fromIso8601(ts: String): Instant = Instant(java.time.OffsetDateTime.parse(ts).toInstant())
    }
}
